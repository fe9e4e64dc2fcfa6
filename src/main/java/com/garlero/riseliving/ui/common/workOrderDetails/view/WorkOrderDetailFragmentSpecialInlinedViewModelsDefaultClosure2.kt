/*
 * Resolves the store lazily by calling ownerProducer on every invoke, so the owner is looked up
 * when it is used, not at construction.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
   private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
