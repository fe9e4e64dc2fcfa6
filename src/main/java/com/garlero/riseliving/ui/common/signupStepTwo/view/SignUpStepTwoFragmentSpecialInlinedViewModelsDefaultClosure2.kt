/*
 * Each invocation calls the owner producer anew and returns that owner's ViewModelStore; nothing
 * is cached between calls.
 */
package com.garlero.riseliving.ui.common.signupStepTwo.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SignUpStepTwoFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
