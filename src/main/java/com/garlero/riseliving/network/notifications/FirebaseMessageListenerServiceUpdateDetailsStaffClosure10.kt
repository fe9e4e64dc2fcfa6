/*
 * Run through Anko's runOnUiThread, it calls getEventDetails on the staff host's visible
 * EventDetailsFragment and does nothing when no fragment is shown; the context argument is
 * ignored.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure10(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as EventDetailsFragment?)?.getEventDetails()
    }
}
