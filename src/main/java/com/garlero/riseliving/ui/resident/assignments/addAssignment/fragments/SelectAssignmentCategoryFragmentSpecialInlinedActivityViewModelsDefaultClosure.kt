/*
 * Returns the host activity's ViewModelStore, giving activity-scoped view models; requireActivity
 * throws IllegalStateException if the fragment is unattached.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectAssignmentCategoryFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
