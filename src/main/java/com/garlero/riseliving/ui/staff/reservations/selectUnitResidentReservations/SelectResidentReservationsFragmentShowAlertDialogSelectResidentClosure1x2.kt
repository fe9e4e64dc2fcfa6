/*
 * Dismisses the dialog it is given and does nothing else, for use as a dialog button action.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.content.DialogInterface

internal object SelectResidentReservationsFragmentShowAlertDialogSelectResidentClosure1x2 : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
