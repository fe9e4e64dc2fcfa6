/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner to return that owner's
 * ViewModelStore. A result that is not an owner throws ClassCastException.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MarketPlaceChatSellerFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
