/*
 * Supplies the hosting activity's ViewModelStore for a fragment, so view models are scoped to the
 * activity. requireActivity throws when the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AddMarketPlaceFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
