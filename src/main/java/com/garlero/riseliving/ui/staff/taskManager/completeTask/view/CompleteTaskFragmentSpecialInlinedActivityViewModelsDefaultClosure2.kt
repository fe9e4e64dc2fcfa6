/*
 * Returns the host activity's default ViewModelProvider.Factory for building activity-scoped view
 * models; requireActivity throws if the fragment has no activity.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CompleteTaskFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
