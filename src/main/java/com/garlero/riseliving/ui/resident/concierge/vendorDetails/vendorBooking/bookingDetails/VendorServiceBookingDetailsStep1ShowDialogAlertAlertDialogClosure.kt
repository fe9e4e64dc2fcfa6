/*
 * Sets up the OK button of the success dialog shown after VendorServiceBookingDetailsStep1 creates
 * a reservation. A positive, non-NaN cost sends the resident to VendorServiceBookingDetailsStep3
 * for payment. A null, NaN, zero or negative cost opens VendorServiceDetails for the new
 * reservation instead. In both cases the VENDOR_SERVICE extra is forwarded only when the step-1
 * intent carried it, and step.resetTimeSlot() then closes step 1 after a short delay.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.startActivityForResult

class VendorServiceBookingDetailsStep1ShowDialogAlertAlertDialogClosure(
    private val cost: Double?,
    private val step: VendorServiceBookingDetailsStep1,
    private val id: String?
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(dialog: AlertBuilder<out DialogInterface>) {
        dialog.positiveButton(R.string.common_ok) {
            it.dismiss()
            // For example, a cost of 12.5 goes to payment, while 0.0 or NaN goes to the details
            // screen.
            if (cost != null && !cost.isNaN() && cost > 0.0) {
                try {
                    if (step.intent.hasExtra(VENDOR_SERVICE)) {
                        step.startActivityForResult<VendorServiceBookingDetailsStep3>(1003,
                            "service_id" to step.vendorService?.id,
                            "vendor_service_reservation_id" to id,
                            "is_reservations_for_all_services" to step.intent.getBooleanExtra("is_reservations_for_all_services", false),
                            VENDOR_SERVICE to step.intent.getStringExtra(VENDOR_SERVICE))
                    } else {
                        step.startActivityForResult<VendorServiceBookingDetailsStep3>(1003,
                            "service_id" to step.vendorService?.id,
                            "vendor_service_reservation_id" to id,
                            "is_reservations_for_all_services" to step.intent.getBooleanExtra("is_reservations_for_all_services", false))
                    }
                    // Inside the try, so step 1 stays open if starting the payment screen throws;
                    // in the branch below, resetTimeSlot runs even when starting the details
                    // screen fails.
                    step.resetTimeSlot()
                } catch (e: Exception) { }
            } else {
                if (step.intent.hasExtra(VENDOR_SERVICE)) {
                    try {
                        step.startActivityForResult<VendorServiceDetails>(1003,
                            "vendor_service_id" to step.vendorService?.id,
                            "vendor_service_reservation_id" to id,
                            VENDOR_SERVICE to step.intent.getStringExtra(VENDOR_SERVICE))
                    } catch (e: Exception) { }
                } else {
                    try {
                        step.startActivityForResult<VendorServiceDetails>(1003,
                            "vendor_service_id" to step.vendorService?.id,
                            "vendor_service_reservation_id" to id)
                    } catch (e: Exception) { }
                }
                step.resetTimeSlot()
            }
        }
    }
}
