/*
 * Supplies the hosting activity's default factory for creating activity-scoped view models.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddEditLaborFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws through requireActivity if the fragment has no activity yet.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
