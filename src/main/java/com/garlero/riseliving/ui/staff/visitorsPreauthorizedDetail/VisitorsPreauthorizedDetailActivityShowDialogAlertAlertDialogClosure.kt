/*
 * Adds a single OK button to the result alert. It passes the deleted flag, the message text and
 * the activity unchanged to AlertOkClickListener, which decides on the press whether to clear the
 * guest, return a result or close the screen.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

class VisitorsPreauthorizedDetailActivityShowDialogAlertAlertDialogClosure(private val isDeleted: Boolean,
                               private val alertText: String?,
                               private val activity: VisitorsPreauthorizedDetailActivity) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.positiveButton(R.string.common_ok,
                          AlertOkClickListener(isDeleted,
                                               alertText,
                                               activity))
    }
}
