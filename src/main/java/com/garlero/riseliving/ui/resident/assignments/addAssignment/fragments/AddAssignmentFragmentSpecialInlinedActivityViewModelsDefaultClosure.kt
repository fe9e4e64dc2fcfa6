/*
 * Returns the view model store of the fragment's host activity, so view models resolved through it
 * are scoped to the activity.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddAssignmentFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
