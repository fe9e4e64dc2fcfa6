/*
 * Confirmation dialog for Pay Now in VendorServiceBookingDetailsStep3: Confirm calls makePayment,
 * and Cancel has an empty handler, so nothing else happens.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

class VendorServiceBookingDetailsStep3OnCreateClosure2x1(private val step: VendorServiceBookingDetailsStep3) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(dialog: AlertBuilder<out DialogInterface>) {
        dialog.positiveButton(step.resources.getString(R.string.common_confirm)) {
            step.makePayment()
        }
        dialog.negativeButton(step.resources.getString(R.string.common_cancel)) {
        }
    }
}
