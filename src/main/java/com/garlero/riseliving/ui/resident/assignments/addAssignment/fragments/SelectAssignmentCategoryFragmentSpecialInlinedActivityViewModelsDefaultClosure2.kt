/*
 * Returns the host activity's default ViewModelProvider.Factory, which creates activity-scoped
 * view models. requireActivity throws if the fragment is unattached.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectAssignmentCategoryFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
