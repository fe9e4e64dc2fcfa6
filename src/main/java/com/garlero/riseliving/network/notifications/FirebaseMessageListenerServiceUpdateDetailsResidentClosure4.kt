/*
 * Reloads the booking details on the resident host's visible reservation fragment when invoked,
 * ignoring the Context argument. A null fragment is skipped, and the activity must be a
 * ResidentHostActivity.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import android.content.Context

import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

internal class FirebaseMessageListenerServiceUpdateDetailsResidentClosure4(private val activity : Activity) :
    Function1<Context, Unit> {

    override fun invoke(contextObject: Context) {
        ((activity as ResidentHostActivity).currentVisibleFragment as ReservationsBookingDetailsFragment?)?.getDetails()
    }

}
