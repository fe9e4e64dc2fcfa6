/*
 * Resolves the store lazily: each call asks the supplied producer for an owner, then returns that
 * owner's ViewModelStore.
 */
package com.garlero.riseliving.ui.common.community.polls

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PollDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
