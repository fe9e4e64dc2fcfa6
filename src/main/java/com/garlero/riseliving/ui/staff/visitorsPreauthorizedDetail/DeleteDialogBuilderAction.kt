package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

/**
 * Builds the delete confirmation: OK deletes the visitor, Cancel just closes the dialog.
 */
class DeleteDialogBuilderAction(private val activity: VisitorsPreauthorizedDetailActivity) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(p1: AlertBuilder<DialogInterface>) {
        p1.positiveButton(R.string.common_ok,
                          VisitorsPreauthorizedDetailActivityShowEditGuestFragmentOnDeleteClosure1x1(activity))
        p1.negativeButton(R.string.common_cancel,
                          DeleteCancelClickListener)
    }
}
