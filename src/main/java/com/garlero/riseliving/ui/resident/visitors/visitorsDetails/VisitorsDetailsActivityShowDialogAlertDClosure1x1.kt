package com.garlero.riseliving.ui.resident.visitors.visitorsDetails

import android.content.DialogInterface

internal class VisitorsDetailsActivityShowDialogAlertDClosure1x1(private val activity: VisitorsDetailsActivity) : (DialogInterface) -> Unit {
    /**
     * The details reload with false passed, after the dialog is dismissed.
     */
    override fun invoke(dialog: DialogInterface) {
        //Reload the details after the dialog is dismissed
        dialog.dismiss()
        activity.getDetails(false)
    }
}
