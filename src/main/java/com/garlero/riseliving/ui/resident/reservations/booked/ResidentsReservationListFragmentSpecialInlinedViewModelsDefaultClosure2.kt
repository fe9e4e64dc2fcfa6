/*
 * Calls ownerProducer, casts its result to ViewModelStoreOwner and returns that owner's
 * ViewModelStore; any other result throws ClassCastException.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ResidentsReservationListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
