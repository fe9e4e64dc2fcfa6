/*
 * Used for Reservations when a StaffHostActivity is in front: it calls getDetails on the visible
 * ReservationsBookingDetailsFragment on the main thread, and does nothing without a fragment.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

class FirebaseMessageListenerServiceUpdateDetailsStaffClosure5(private val activity: Activity) :
    (Context) -> Unit {
    override fun invoke(context: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }

}
