/*
 * Closes the dialog first, then asks the captured fragment to book the amenity with the captured
 * id, which may be null.
 */
package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import android.content.DialogInterface

internal class SelectResidentReservationsFragmentShowDialogAlertClosure1x1(
    private val fragment: SelectResidentReservationsFragment,
    private val id: String?
) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        fragment.bookedAmenity(id)
    }
}
