/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * requireActivity throws when the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.community.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MarketPlaceFilterFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
