/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope; requireActivity throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TaskListFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
