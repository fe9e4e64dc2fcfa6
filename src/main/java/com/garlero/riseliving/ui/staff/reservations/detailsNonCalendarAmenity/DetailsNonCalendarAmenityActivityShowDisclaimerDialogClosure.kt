/*
 * Builds the disclaimer alert's buttons. The positive button runs DisclaimerPositiveAction with
 * the alert text, and a cancel button that does nothing is added unless the positive label equals
 * the common OK string.
 */
package com.garlero.riseliving.ui.staff.reservations.detailsNonCalendarAmenity

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

internal class DetailsNonCalendarAmenityActivityShowDisclaimerDialogClosure(
    private val positiveButtonText: String,
    private val activity: DetailsNonCalendarAmenityActivity,
    private val alertText: String
) : (AlertBuilder<out DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(positiveButtonText, DisclaimerPositiveAction(alertText, activity))
        // An alert labelled OK gets only one button.
        if (positiveButtonText != activity.resources.getString(R.string.common_ok)) {
            alert.negativeButton(R.string.common_cancel, DisclaimerCancelAction)
        }
    }
}
