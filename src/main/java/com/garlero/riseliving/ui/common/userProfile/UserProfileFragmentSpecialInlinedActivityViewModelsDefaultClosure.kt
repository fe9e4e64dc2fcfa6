/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is not attached.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class UserProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure (private val fragment: Fragment):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
