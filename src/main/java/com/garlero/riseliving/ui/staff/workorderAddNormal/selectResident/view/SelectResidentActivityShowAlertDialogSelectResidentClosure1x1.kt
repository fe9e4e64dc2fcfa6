/*
 * Dialog callback that routes to a booking flow chosen by the activity's "service_type" intent
 * extra. Calendar and full-day services add a booking fragment built from the captured bundle.
 * Non-calendar services hand off to the activity.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment

internal class SelectResidentActivityShowAlertDialogSelectResidentClosure1x1(
    private val activity: SelectResidentActivity,
    private val bundle: Bundle
) : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {

        // A missing extra reads as 0, and neither 0 nor SERVICE_WORKORDERS matches a branch, so in
        // those cases the callback does nothing.
        when (activity.intent.getIntExtra("service_type", 0)) {

            SERVICE_RESERVATIONS_CALENDAR -> {
                // The flags are written into the caller's own bundle before the fragment is built
                // from it, so they remain in that bundle afterwards.
                bundle.apply {
                    putString("toolbarType", "toolbarWithBackIcon")
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                    putBoolean("IS_FULL_DAY_HOURLY", false)
                    activity.addFragment(HourlyAmenityBookingFragment.newInstance(bundle), 0)
                }
            }

            SERVICE_RESERVATIONS_NON_CALENDAR -> {
                activity.bookNonCalendarAmenity()
            }

            SERVICE_RESERVATIONS_FUULDAY -> {
                bundle.apply {
                    putString("toolbarType", "toolbarWithBackIcon")
                    putBoolean("isDefaultToolbarVisible", false)
                    putBoolean("isVisibleBottomTabs", false)
                    activity.addFragment(FullDayAmenityBookingFragment.newInstance(bundle), 0)
                }
            }
        }
    }
}
