/*
 * Supplies the hosting activity's ViewModelStore, so view models resolved through it outlive this
 * fragment. requireActivity throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddEditTaskFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val thisFragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisFragment.requireActivity().viewModelStore
    }
}
