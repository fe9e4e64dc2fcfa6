/*
 * Handles the disclaimer alert's positive button. It dismisses the dialog and, only when the alert
 * text matches the PDF-disclaimer string, opens PdfViewActivity with the reservation item's
 * disclaimer PDF path.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import android.content.DialogInterface
import android.os.Bundle

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.BaseUtil

internal class DisclaimerPositiveAction(
    private val alertText: String,
    private val activity: DetailsNonCalendarAmenityActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // Only the disclaimer alert leads on to the PDF viewer
        if (alertText == activity.resources.getString(R.string.reservation_pdf_amenity_has_disclaimer)) {
            val bundle = Bundle()
            // If availableReservationsItem is null, a null string is stored under pdf_url.
            bundle.putString("pdf_url", activity.availableReservationsItem?.disclaimerPdfPath)
            BaseUtil.startActivityWhithoutHistory(
                activity.applicationContext,
                PdfViewActivity::class.java,
                bundle
            )
        }
    }
}
