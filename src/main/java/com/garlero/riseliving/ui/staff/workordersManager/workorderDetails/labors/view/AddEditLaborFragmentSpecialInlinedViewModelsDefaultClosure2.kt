/*
 * Resolves a ViewModelStore from whatever owner the supplied producer returns.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AddEditLaborFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The producer runs on every invoke, so the owner is looked up again each time and not
        // cached.
        return ownerProducer().viewModelStore
    }
}
