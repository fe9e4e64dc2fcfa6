/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the store
 * follows whichever owner it produces.
 */
package com.garlero.riseliving.ui.common.userProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class UserProfileFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer:() -> ViewModelStoreOwner
):Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
