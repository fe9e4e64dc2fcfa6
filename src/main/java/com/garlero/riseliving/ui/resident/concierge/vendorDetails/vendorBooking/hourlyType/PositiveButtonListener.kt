/*
 * Handles a tap on the alert's OK button. The dialog closes on every tap. Only when the alert text
 * equals the reservation-created string does it open a follow-up screen, with request code 1003,
 * the vendor service id and the new reservation id.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType

import android.content.DialogInterface
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import org.jetbrains.anko.startActivityForResult

internal class PositiveButtonListener(private val alertText: String,
                                      private val activity: BookingVendorServiceHourlyActivity,
                                      private val cost: Double?,
                                      private val id: String) : (DialogInterface) -> Unit
{


    override fun invoke(it: DialogInterface) {
        // Dismissal happens before the text check, so any other alert text just closes the dialog.
        it.dismiss()

        if (alertText == activity.getString(R.string.concierge_reservation_created)) {

            // Paid reservations continue to the booking details step, free ones open the service details
            if (cost != null && !cost.isNaN() && cost > 0.0) {
                // A null, NaN, zero or negative cost goes to the else branch, so 25.0 comes here
                // while 0.0 does not; the all-services flag is copied from the activity's own
                // intent, defaulting to false.
                activity.startActivityForResult<VendorServiceBookingDetailsStep3>(1003,
                        "service_id" to activity.vendorService?.id,
                        "vendor_service_reservation_id" to id,
                        "is_reservations_for_all_services" to activity.intent.getBooleanExtra("is_reservations_for_all_services", false))
            } else {
                // This screen takes the service id under the key vendor_service_id and gets no
                // all-services flag.
                activity.startActivityForResult<VendorServiceDetails>(1003,
                        "vendor_service_id" to activity.vendorService?.id,
                        "vendor_service_reservation_id" to id)
            }
        }
    }
}
