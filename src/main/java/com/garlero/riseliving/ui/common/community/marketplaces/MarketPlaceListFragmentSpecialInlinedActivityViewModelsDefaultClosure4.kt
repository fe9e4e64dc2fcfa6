/*
 * Returns the host activity's defaultViewModelProviderFactory at call time; if the fragment is not
 * yet attached, requireActivity throws IllegalStateException rather than returning null.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MarketPlaceListFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        fragment.requireActivity().let { return it.defaultViewModelProviderFactory }
    }
}
