/*
 * Resolves a ViewModelStore lazily, calling the owner producer again on each invocation and
 * reading that owner's store.
 */
package com.garlero.riseliving.ui.common.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore
}
