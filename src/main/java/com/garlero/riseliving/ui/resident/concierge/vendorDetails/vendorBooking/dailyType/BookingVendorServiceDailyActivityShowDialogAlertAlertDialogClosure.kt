/*
 * Runs as the builder block of an alert shown by the daily booking screen and gives it a single OK
 * button. After dismissal, only the reservation-created message leads anywhere. A positive cost
 * opens the payment step, anything else opens the reservation details, and the booking screen
 * finishes. Any other message just closes the dialog.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType

import android.content.DialogInterface
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VENDOR_SERVICE_RESERVATION_ID
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceDetails
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.startActivity

class BookingVendorServiceDailyActivityShowDialogAlertAlertDialogClosure(
    private val alertText: String?,
    private val activity: BookingVendorServiceDailyActivity,
    private val cost: Double?,
    private val id: String?
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alertDialog: AlertBuilder<out DialogInterface>) {
        alertDialog.apply {
            positiveButton(R.string.common_ok) {
                it.dismiss()

                // Compared against the resource text itself, so navigation happens only when the
                // dialog was given exactly that string.
                if (alertText == activity.resources.getString(R.string.concierge_reservation_created)) {
                    // Null, NaN, zero and negative costs all go to the details screen. For
                    // example, 12.5 opens payment and 0.0 opens details.
                    if (cost != null && !cost.isNaN() && cost > 0) {
                        activity.startActivity<VendorServiceBookingDetailsStep3>(
                            "service_id" to activity.vendorService?.id,
                            VENDOR_SERVICE_RESERVATION_ID to id,
                            "is_reservations_for_all_services" to activity.intent.getBooleanExtra("is_reservations_for_all_services", false)
                        )
                    } else {
                        activity.startActivity<VendorServiceDetails>(
                            "vendor_service_id" to activity.vendorService?.id,
                            VENDOR_SERVICE_RESERVATION_ID to id
                        )
                    }
                    activity.finish()
                }
            }
        }
    }
}
