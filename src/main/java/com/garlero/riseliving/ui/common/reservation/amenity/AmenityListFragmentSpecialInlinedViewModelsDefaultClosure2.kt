/*
 * Fetches the view model store from whichever owner the supplied producer returns, calling the
 * producer again on each invoke.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AmenityListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
