/*
 * Gives the factory the host activity uses by default to build view models. Like the other
 * activity lookups, it throws if the fragment has no activity.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class MarketPlaceDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val thisActivityViewModels: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
