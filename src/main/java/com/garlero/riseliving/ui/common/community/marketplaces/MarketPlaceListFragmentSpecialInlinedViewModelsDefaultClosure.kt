/*
 * Owner producer that returns the fragment itself, so ViewModels are scoped to the fragment rather
 * than its activity.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import androidx.fragment.app.Fragment

class MarketPlaceListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
