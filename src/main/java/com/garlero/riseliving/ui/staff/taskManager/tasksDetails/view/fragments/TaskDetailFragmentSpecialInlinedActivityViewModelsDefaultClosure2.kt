/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for creating view models.
 * requireActivity throws IllegalStateException when the fragment is not attached to an activity.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val viewModelFragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFragment.requireActivity().defaultViewModelProviderFactory
    }
}
