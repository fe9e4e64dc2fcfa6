/*
 * Fills the delete confirmation dialog. OK hands control to the closure that calls the activity's
 * deleteVisitor, and Cancel uses the no-op listener, so only OK has any effect.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

class DeleteDialogBuilderAction(private val activity: VisitorsPreauthorizedDetailActivity) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.positiveButton(R.string.common_ok,
                          VisitorsPreauthorizedDetailActivityShowEditGuestFragmentOnDeleteClosure1x1(activity))
        alert.negativeButton(R.string.common_cancel,
                          DeleteCancelClickListener)
    }
}
