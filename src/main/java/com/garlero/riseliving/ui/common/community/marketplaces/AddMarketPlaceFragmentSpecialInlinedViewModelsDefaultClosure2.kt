/*
 * Resolves a ViewModelStore on demand. Each call invokes the owner producer and reads that owner's
 * store, so the owner is looked up at call time rather than at construction.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class AddMarketPlaceFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore {
        return this.ownerProducer.invoke().viewModelStore
    }
}
