/*
 * Dialog callback that dismisses the dialog and then passes the captured id, which may be null, to
 * the activity's bookedAmenity.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.content.DialogInterface

internal class SelectResidentActivityShowDialogAlertClosure1x1(
    private val activity: SelectResidentActivity,
    private val id: String?
) : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        activity.bookedAmenity(id)
    }
}
