/*
 * Produces a ViewModelStore by calling the owner producer on each invocation and reading that
 * owner's store.
 */
package com.garlero.riseliving.ui.common.signupStepOne.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SignUpStepOneFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
