/*
 * Runs when the select-resident dialog action fires. It reads the fragment's service type and then
 * either opens an hourly or full-day booking screen on the active menu's back stack, built from
 * the captured bundle, or books a non-calendar amenity through the fragment.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

internal class SelectResidentReservationsFragmentShowAlertDialogSelectResidentClosure1x1(
    private val fragment: SelectResidentReservationsFragment,
    private val bundle: Bundle
) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        // A missing arguments bundle gives null and a missing key gives 0, and neither matches a
        // branch. Any type other than 2, 3 or 4 therefore does nothing. For example, a
        // service_type of 4 opens the full-day screen.
        when (fragment.arguments?.getInt("service_type", 0)) {
            2 -> {
                fragment.dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                fragment.dataBundle.putBoolean("isDefaultToolbarVisible", false)
                fragment.dataBundle.putBoolean("isVisibleBottomTabs", false)
                // Only the hourly path writes this flag, always as false. The full-day branch
                // leaves it unset.
                fragment.dataBundle.putBoolean("IS_FULL_DAY_HOURLY", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    HourlyAmenityBookingFragment.newInstance(bundle) as Fragment
                )
            }
            3 -> fragment.bookNonCalendarAmenity()
            4 -> {
                fragment.dataBundle.putString("toolbarType", "toolbarWithBackIcon")
                fragment.dataBundle.putBoolean("isDefaultToolbarVisible", false)
                fragment.dataBundle.putBoolean("isVisibleBottomTabs", false)
                HandleBackStack.addFragmentAndBackStack(
                    HandleBackStack.activeMenu,
                    FullDayAmenityBookingFragment.newInstance(bundle) as Fragment
                )
            }
        }
    }
}
