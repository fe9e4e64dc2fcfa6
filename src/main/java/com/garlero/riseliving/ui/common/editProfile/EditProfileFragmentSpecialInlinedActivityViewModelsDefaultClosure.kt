/*
 * Supplies the ViewModelStore of the fragment's host activity on each call; requireActivity throws
 * if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EditProfileFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
