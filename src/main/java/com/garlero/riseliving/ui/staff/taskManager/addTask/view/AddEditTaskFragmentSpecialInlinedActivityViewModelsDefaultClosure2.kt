/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for creating view models.
 * requireActivity throws when the fragment has no activity.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddEditTaskFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val thisFragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisFragment.requireActivity().defaultViewModelProviderFactory
    }
}
