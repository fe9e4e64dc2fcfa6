/*
 * Returns the ViewModelStore of the activity hosting the given fragment; requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package com.garlero.riseliving.ui.resident.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommunityFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
