/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the owner
 * is looked up only when needed.
 */
package com.garlero.riseliving.ui.staff.workorderAddEmergency.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddEditEmergencyWorkOrderFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
