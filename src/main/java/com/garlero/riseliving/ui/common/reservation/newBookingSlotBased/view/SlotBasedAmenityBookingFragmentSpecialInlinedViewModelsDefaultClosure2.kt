package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store producer used by the viewModels() delegate: returns the owner's ViewModelStore.
 */
class SlotBasedAmenityBookingFragmentSpecialInlinedViewModelsDefaultClosure2 (
      val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStore> {

    /**
     * Resolves the store lazily through the producer, so the owner is looked up only on first
     * access.
     */
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }

}
