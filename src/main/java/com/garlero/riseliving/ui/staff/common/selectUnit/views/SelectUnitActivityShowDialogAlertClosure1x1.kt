/*
 * OK action of the booking alert: it closes the dialog, then opens the reservation detail for id,
 * which finishes the activity.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface

internal class SelectUnitActivityShowDialogAlertClosure1x1(private val activity: SelectUnitActivity, private val id: String?) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        activity.openReservationDetail(id)
    }
}
