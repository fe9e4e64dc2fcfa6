/*
 * Refreshes marketplace content on the main thread by calling getMarketPlaceDetail on the staff
 * host's visible MarketPlaceDetailFragment, and skips when no fragment is visible.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure9(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as MarketPlaceDetailFragment?)?.getMarketPlaceDetail()
    }


}
