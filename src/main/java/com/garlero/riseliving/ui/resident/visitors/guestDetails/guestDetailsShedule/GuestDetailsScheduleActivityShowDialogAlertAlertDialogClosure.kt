/*
 * Gives the result alert a single OK button whose click runs DialogConfirmClickListener with the
 * new-guest flag and the owning activity.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

internal class GuestDetailsScheduleActivityShowDialogAlertAlertDialogClosure(
    private val isNewGuest: Boolean,
    private val activity: GuestDetailsScheduleActivity,
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.positiveButton(R.string.common_ok, DialogConfirmClickListener(isNewGuest, activity))
    }
}
