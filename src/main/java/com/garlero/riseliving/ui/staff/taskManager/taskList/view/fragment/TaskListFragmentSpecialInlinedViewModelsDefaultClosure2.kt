/*
 * Calls the producer on each invocation and returns that owner's ViewModelStore, so the owner is
 * resolved lazily.
 */
package com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TaskListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
