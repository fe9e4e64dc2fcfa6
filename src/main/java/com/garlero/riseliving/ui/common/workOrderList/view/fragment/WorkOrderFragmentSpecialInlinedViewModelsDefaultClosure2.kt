/*
 * Resolves a ViewModelStore lazily, running the owner producer on each invoke and taking the store
 * of whatever owner it returns then.
 */
package com.garlero.riseliving.ui.common.workOrderList.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WorkOrderFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
