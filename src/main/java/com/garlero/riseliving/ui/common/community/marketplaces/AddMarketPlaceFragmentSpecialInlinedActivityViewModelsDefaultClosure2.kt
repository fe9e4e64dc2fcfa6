/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for a fragment. Like the store
 * supplier next to it, it throws through requireActivity when the fragment is detached.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddMarketPlaceFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
