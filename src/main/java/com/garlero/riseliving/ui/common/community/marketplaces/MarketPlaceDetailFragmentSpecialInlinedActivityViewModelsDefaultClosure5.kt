/*
 * Looks up the ViewModelStore owned by the fragment's host activity, the store for activity-wide
 * view models. It fails via requireActivity whenever the fragment is detached.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class MarketPlaceDetailFragmentSpecialInlinedActivityViewModelsDefaultClosure5(private val thisActivityViewModels: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
