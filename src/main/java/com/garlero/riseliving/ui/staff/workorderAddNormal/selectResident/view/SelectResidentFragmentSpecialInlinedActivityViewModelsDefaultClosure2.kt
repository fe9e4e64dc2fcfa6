package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A producer of the default ViewModelProvider.Factory of the activity associated with the fragment.
 *
 * @param fragment The fragment for which to obtain the activity's ViewModelProvider.Factory.
 */
class SelectResidentFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Overrides the invoke function from the Function0 interface.
     *
     * @return The default ViewModelProvider.Factory of the activity associated with the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
