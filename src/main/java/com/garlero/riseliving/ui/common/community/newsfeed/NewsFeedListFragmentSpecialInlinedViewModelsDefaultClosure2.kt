/*
 * Resolves a ViewModelStore by calling the owner producer again on every invoke and reading that
 * owner's store.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewsFeedListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
