/*
 * Dialog callback confirming exit: it dismisses the dialog, marks the fragment ready to exit,
 * clears its unused instances, then triggers the activity's back press.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.DialogInterface

private class ExitConfirmAction(
    private val fragment: CreateReservationFragment,
) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        with(fragment) {
            isReadyForExit = true
            clearUnusedInstances()
            activity?.onBackPressed()
        }
    }
}
