/*
 * Supplies the ViewModelStore of the fragment's host activity. requireActivity throws
 * IllegalStateException if the fragment is not attached when this is invoked.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MarketPlaceListFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        fragment.requireActivity().let { return it.viewModelStore }
    }
}
