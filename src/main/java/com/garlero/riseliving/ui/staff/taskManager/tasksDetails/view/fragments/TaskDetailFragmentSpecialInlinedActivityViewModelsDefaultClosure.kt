/*
 * Supplies the hosting activity's ViewModelStore, so view models resolved through it are shared at
 * activity scope. requireActivity throws if the fragment is not attached.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TaskDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val viewModelFragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelFragment.requireActivity().viewModelStore
    }
}
