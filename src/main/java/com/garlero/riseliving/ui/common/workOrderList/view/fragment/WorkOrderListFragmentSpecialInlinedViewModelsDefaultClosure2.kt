/*
 * Resolves a ViewModelStore lazily, running the owner producer on each invoke and using the store
 * of the owner it returns.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
