/*
 * Invokes ownerProducer, casts the result to ViewModelStoreOwner and returns its ViewModelStore.
 * Any non-owner result throws ClassCastException.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class MarketPlaceDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
