/*
 * Calls the owner producer on each invoke and returns that owner's store, so a producer that
 * returns a fragment gives that fragment's own store.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddAssignmentFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
