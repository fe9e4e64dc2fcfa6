/*
 * Returns the host activity's default ViewModelProvider.Factory for building activity-scoped view
 * models; requireActivity throws IllegalStateException when the fragment is unattached.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AssignmentsDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
