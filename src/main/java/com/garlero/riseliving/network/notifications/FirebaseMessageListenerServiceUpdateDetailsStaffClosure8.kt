/*
 * On the main thread it calls getNewsFeedDetail on the staff host's visible
 * NewsFeedDetailFragment, and does nothing when the host shows no fragment.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure8(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as NewsFeedDetailFragment?)?.getNewsFeedDetail()
    }


}
