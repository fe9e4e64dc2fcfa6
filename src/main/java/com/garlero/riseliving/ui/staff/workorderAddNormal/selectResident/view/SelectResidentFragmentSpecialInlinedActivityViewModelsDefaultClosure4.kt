/*
 * Supplies the host activity's default ViewModelProvider.Factory, used to build view models in the
 * activity's store.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectResidentFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
