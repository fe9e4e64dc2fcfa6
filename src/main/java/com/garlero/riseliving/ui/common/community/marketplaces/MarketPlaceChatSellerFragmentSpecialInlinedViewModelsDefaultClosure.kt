/*
 * Returns the captured fragment unchanged. A fragment is a ViewModelStoreOwner, so it fits as an
 * owner producer.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MarketPlaceChatSellerFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
