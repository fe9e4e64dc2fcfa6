/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the owner
 * is only resolved when needed.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SelectUnitFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
