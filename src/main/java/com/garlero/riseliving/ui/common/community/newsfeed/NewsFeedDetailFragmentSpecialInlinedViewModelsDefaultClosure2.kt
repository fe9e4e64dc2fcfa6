package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the owner given by [ownerProducer].
 */
class NewsFeedDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is produced on each call, so it is resolved only when the store is first needed.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
