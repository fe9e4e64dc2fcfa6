package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface

/**
 * Dialog callback that dismisses, shows progress, then cancels the reservation named by
 * "service_id" with false, with no resident or payment branching.
 */
internal class ReservationsBookingDetailsFragmentRemoveBookingClosure1x1(
    private val fragment: ReservationsBookingDetailsFragment
) : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.dismiss()
        fragment.showProgress()
        fragment.arguments?.getString("service_id")?.let {
            fragment.bookingDetailsViewModel.cancelReservation(it, false)
        }
    }
}
