/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.assignments.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AssignmentsListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
