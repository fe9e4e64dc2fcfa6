/*
 * Yields the ViewModelStore of whatever owner the given producer returns, calling the producer
 * again on each invoke.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddEditMaterialFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
