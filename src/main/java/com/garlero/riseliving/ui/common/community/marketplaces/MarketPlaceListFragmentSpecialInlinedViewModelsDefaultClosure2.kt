/*
 * Calls the owner producer each time it is invoked and returns that owner's ViewModelStore, so the
 * owner is resolved lazily, not when this object is built.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MarketPlaceListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        ownerProducer().let { return it.viewModelStore }
    }
}
