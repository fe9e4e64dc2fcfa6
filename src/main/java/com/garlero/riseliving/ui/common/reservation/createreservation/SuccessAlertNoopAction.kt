/*
 * Dialog callback that ignores the click and does nothing to the dialog.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.DialogInterface

private object SuccessAlertNoopAction : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
    }
}
