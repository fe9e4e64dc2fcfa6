/*
 * Dialog callback that only dismisses the dialog, leaving the screen as it was.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.DialogInterface

private object ExitConfirmDismissAction : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
