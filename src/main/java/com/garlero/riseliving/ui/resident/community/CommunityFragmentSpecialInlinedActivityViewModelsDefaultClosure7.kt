/*
 * Supplies the ViewModelStore of the activity the given fragment sits in, throwing
 * IllegalStateException when the fragment has no activity.
 */
package com.garlero.riseliving.ui.resident.community

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CommunityFragmentSpecialInlinedActivityViewModelsDefaultClosure7(private val fragment: Fragment) : () -> ViewModelStore {
    override fun  invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
