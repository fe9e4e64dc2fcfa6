/*
 * Calls the owner producer on each invocation and returns its ViewModelStore, deferring the owner
 * lookup until requested.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CompleteTaskFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
