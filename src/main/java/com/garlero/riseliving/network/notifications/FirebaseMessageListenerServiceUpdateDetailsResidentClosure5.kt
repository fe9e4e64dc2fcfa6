/*
 * Reloads the booking details on the staff host's visible reservation fragment when invoked,
 * ignoring the Context argument. A null fragment is skipped, and the activity must be a
 * StaffHostActivity.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure5(private val activity : Activity) :
    Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        ((activity as StaffHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }

}
