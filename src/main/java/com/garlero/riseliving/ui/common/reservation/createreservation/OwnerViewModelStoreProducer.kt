package com.garlero.riseliving.ui.common.reservation.createreservation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner returned by [ownerProducer].
 */
class OwnerViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * ownerProducer is called on every invoke, so the owner is resolved only when the store is
     * asked for.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
