/*
 * Returns the captured fragment itself. As a ViewModelStoreOwner, it can act as an owner producer.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MarketPlaceDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
