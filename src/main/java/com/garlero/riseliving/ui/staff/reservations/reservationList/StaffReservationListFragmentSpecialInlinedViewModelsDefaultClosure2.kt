package com.garlero.riseliving.ui.staff.reservations.reservationList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides access to the [ViewModelStore] associated with a [ViewModelStoreOwner].
 *
 * This class is used to obtain the [ViewModelStore] from a [ViewModelStoreOwner], which is
 * typically a fragment or activity. The [ViewModelStore] is essential for managing ViewModels
 * within the owner's scope.
 *
 * @param ownerProducer A function that produces a [ViewModelStoreOwner], such as a fragment or activity.
 */
class StaffReservationListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    /**
     * Retrieves the [ViewModelStore] from the [ViewModelStoreOwner] provided by the [ownerProducer].
     *
     * This function is called to obtain the [ViewModelStore], which can then be used to create
     * or retrieve ViewModels associated with the owner's lifecycle.
     *
     * @return The [ViewModelStore] of the [ViewModelStoreOwner].
     */
    override fun invoke(): ViewModelStore {
        // The owner is produced on each call, not captured once. The lookup therefore happens
        // lazily, when the ViewModel is first requested, rather than at construction.
        return ownerProducer().viewModelStore
    }
}
