/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TaskListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
