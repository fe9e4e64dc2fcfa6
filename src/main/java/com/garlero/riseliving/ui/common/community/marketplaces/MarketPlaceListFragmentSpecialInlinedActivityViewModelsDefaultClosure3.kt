/*
 * Returns the ViewModelStore of the fragment's activity at call time, so ViewModels are scoped to
 * the activity; it throws IllegalStateException when detached.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MarketPlaceListFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        fragment.requireActivity().let { return it.viewModelStore }
    }
}
