/*
 * Invoking it sends a back press to the fragment's activity, or does nothing when no activity is
 * attached.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

internal class AddMarketPlaceFragmentObserveLiveDataClosure2x2x1x1(
    private val fragment: AddMarketPlaceFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
