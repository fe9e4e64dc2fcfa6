/*
 * No action of the work-order prompt: it closes the dialog and hides the keyboard, and the screen
 * stays open.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.content.DialogInterface

internal class SelectUnitActivityShowAlertForWorkOrdersClosure1x2(private val activity: SelectUnitActivity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        activity.hideKeyboard()
    }
}
