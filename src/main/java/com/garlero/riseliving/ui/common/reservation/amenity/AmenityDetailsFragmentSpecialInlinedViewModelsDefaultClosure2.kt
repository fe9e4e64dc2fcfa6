/*
 * Asks the producer for the owner and returns that owner's ViewModelStore; if the producer yields
 * a non-owner or null, the cast throws.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AmenityDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
