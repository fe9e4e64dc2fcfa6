package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the owner returned by the given producer.
class ReservationConfirmationFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The producer is called on each invocation, so the owner is resolved lazily at access
        // time.
        return ownerProducer().viewModelStore
    }
}
