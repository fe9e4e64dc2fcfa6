/*
 * Used for Reservations when a ResidentHostActivity is in front: it casts to that host and calls
 * getDetails on a visible ReservationsBookingDetailsFragment, skipping when none is shown.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure4(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }

}
