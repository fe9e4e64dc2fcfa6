package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A producer of the ViewModelStore of a ViewModelStoreOwner.
 *
 * @param ownerProducer The lambda that provides a ViewModelStoreOwner for which to obtain the ViewModelStore.
 */
class SelectResidentFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    /**
     * Overrides the invoke function from the Function0 interface.
     *
     * @return The ViewModelStore of the ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
