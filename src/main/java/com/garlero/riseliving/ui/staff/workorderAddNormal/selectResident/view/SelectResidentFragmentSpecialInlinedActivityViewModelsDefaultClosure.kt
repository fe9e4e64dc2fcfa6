package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A producer of the ViewModelStore of the activity associated with the fragment.
 *
 * @param fragment The fragment for which to obtain the activity's ViewModelStore.
 */
class SelectResidentFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Overrides the invoke function from the Function0 interface.
     *
     * @return The ViewModelStore of the activity associated with the fragment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
