package com.garlero.riseliving.ui.common.reservation.newBookingDaily.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store producer used by the viewModels() delegate: returns the owner's ViewModelStore.
 */
class FullDayAmenityBookingFragmentSpecialInlinedViewModelsDefaultClosure2 (
      val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {

    /**
     * Calls the owner producer on every invocation, so the store is read only when the delegate
     * first needs it.
     */
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }

}
