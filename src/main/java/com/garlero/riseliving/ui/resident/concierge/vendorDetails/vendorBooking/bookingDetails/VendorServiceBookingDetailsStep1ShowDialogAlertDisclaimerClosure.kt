/*
 * Sets up the buttons of the disclaimer dialog that
 * VendorServiceBookingDetailsStep1.checkForDisclaimer shows. With a PDF path, the positive button
 * opens the PDF viewer without history, and a negative Continue button goes on to booking. With
 * only disclaimer text, a single positive button goes on to booking.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.content.DialogInterface
import android.os.Bundle
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil
import org.jetbrains.anko.AlertBuilder

class VendorServiceBookingDetailsStep1ShowDialogAlertDisclaimerClosure(private val positiveButtonText: Int,
                                       private val disclaimerPdfPath: String?,
                                       private val cancelButtonText: Int,
                                       private val alertText: String?,
                                       private val step: VendorServiceBookingDetailsStep1,
                                       private val className: String?
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(dialog: AlertBuilder<out DialogInterface>) {
        dialog.positiveButton(positiveButtonText) {
            it.dismiss()
            // The PDF branch is chosen by comparing the dialog text with the generic disclaimer
            // message, which step 1 passes only when a file path exists.
            if (alertText == step.resources.getString(R.string.concierge_service_has_disclaimer)
                && disclaimerPdfPath != null) {
                val bundle = Bundle().apply {
                    putString("pdf_url", disclaimerPdfPath)
                }
                BaseUtil.startActivityWhithoutHistory(
                    step.applicationContext, PdfViewActivity::class.java, bundle
                )
            } else {
                step.callOnBookNow(className)
            }
        }

        if(disclaimerPdfPath != null)
            dialog.negativeButton(cancelButtonText) {
            it.dismiss()
            // Goes on to booking only when this button carries Continue, as it does whenever a PDF
            // path is set.
            if (cancelButtonText == R.string.common_continue) {
                step.callOnBookNow(className)
            }
        }
    }
}
