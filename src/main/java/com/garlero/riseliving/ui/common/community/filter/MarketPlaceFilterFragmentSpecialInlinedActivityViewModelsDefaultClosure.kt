/*
 * Supplies the host activity's ViewModelStore so view models are shared at activity scope;
 * requireActivity throws if the fragment is unattached.
 */
package com.garlero.riseliving.ui.common.community.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MarketPlaceFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
