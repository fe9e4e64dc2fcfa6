/*
 * Returns the host activity's ViewModelStore for activity-scoped view models; requireActivity
 * throws when the fragment is not attached.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CompleteTaskFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
