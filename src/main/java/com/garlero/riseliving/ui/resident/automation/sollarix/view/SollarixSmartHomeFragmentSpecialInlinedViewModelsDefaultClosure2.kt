/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore, so nothing
 * is cached between calls.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SollarixSmartHomeFragmentSpecialInlinedViewModelsDefaultClosure2(
  private val ownerProducer: Function0<ViewModelStoreOwner>
): Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
