package com.garlero.riseliving.ui.common.login.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Produces the [ViewModelStore] of the owner for `by viewModels()`. */
class LoginFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * Calls the producer on every invocation, so the store comes from whatever owner it returns at
     * that time.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
