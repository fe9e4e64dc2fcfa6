/*
 * Returns the host activity's default view model factory, and calling it before the fragment is
 * attached throws because requireActivity does.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddAssignmentFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
