/*
 * Supplies the host activity's default ViewModelProvider.Factory, to pair with an activity-scoped
 * store; requireActivity throws IllegalStateException if the fragment is detached.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MarketPlaceListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        fragment.requireActivity().let { return it.defaultViewModelProviderFactory }
    }
}
