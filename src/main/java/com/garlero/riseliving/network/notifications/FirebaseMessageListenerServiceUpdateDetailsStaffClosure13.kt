/*
 * Run on the main thread, it reloads poll data through getPollDetail on the staff host's visible
 * PollDetailFragment, and skips when no fragment is showing.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure13(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as PollDetailFragment?)?.getPollDetail()
    }
}
