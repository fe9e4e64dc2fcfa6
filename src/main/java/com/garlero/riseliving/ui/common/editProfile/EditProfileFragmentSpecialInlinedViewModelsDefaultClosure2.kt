/*
 * Calls the given owner producer on each invocation and returns that owner's ViewModelStore, so
 * the owner is resolved only when asked for.
 */
package com.garlero.riseliving.ui.common.editProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
