/*
 * Returns the given fragment's host-activity ViewModelStore, so view models are shared
 * activity-wide; it throws when the fragment is unattached.
 */
package com.garlero.riseliving.ui.resident.assignments.assignmentsDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AssignmentsDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
