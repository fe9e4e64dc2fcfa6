/*
 * A function object that resolves a ViewModelStore lazily, asking the supplied owner producer for
 * its store each time it is invoked.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HourlyAmenityBookingFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
