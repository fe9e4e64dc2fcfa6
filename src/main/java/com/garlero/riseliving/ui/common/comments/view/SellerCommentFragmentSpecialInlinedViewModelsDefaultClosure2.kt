/*
 * Resolves a ViewModelStore on demand: each invoke calls the owner producer again and returns that
 * owner's store, caching nothing.
 */
package com.garlero.riseliving.ui.common.comments.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SellerCommentFragmentSpecialInlinedViewModelsDefaultClosure2 (private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
