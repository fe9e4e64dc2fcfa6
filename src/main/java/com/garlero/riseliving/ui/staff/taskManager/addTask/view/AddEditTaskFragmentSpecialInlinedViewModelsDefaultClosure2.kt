/*
 * Resolves the owner through ownerProducer on each call and returns that owner's ViewModelStore.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddEditTaskFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
