/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is detached.
 */
package com.garlero.riseliving.ui.common.assignments.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AssignmentsListFragmentSpecialInlinedActivityViewModelsDefaultClosure(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
