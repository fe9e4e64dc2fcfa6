/*
 * Dialog callback for the success alert: it dismisses the alert and, when a reservation id is
 * present, posts that id to three close signals on the fragment's shared view model.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.content.DialogInterface

private class SuccessAlertCloseAction(
    private val reservationId: String?,
    private val fragment: CreateReservationFragment,
) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // A null or empty id posts nothing, so only the dialog closes.
        if (reservationId.isNullOrEmpty().not()) {
            with(fragment.reservationSharedViewModel) {
                closeSelectUnitActivity.postValue(reservationId)
                closeSelectResidentActivity.postValue(reservationId)
                closeDetailNonCalActvity.postValue(reservationId)
            }
        }
    }
}
