/*
 * Positive-button handler of the cancel-booking dialog: it dismisses the dialog, then asks the
 * fragment's view model to cancel the reservation whose id is the fragment's "service_id"
 * argument. Residents cancel at once with the second argument false. For other users the amenity's
 * isReservationPaymentOn flag decides. When it is true, a bottom sheet collects a value and that
 * value sets the flag. When it is false, the cancel goes ahead with false. Progress is shown just
 * before each cancel request.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.content.DialogInterface
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

internal class ReservationsBookingDetailsFragmentCancelBookingClosure1x1(
    private val fragment: ReservationsBookingDetailsFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        if (fragment.dataManager.isResident()) {
            fragment.showProgress()
            fragment.arguments?.getString("service_id")?.let {
                fragment.bookingDetailsViewModel.cancelReservation(it, false)
            }
        } else {
            // If reservationData, its amenity or the payment flag is null, this block is skipped,
            // so a non-resident gets only the dismissal.
            fragment.reservationData?.amenity?.isReservationPaymentOn?.let { paymentOn ->
                if (paymentOn) {
                    val bottomSheetFragment =
                        BottomSheetFragment("STAFF_CREATE_CHARGE_RESERVATION")
                    bottomSheetFragment.show(
                        fragment.childFragmentManager,
                        ReservationsBookingDetailsFragment::class.java.name
                    )
                    bottomSheetFragment.setListener(object : BottomSheetFragment.FragmentListener {
                        override fun onSetValue(value: Int) {
                            fragment.showProgress()
                            fragment.arguments?.getString("service_id")?.let {
                                fragment.bookingDetailsViewModel.cancelReservation(
                                    it,
                                    value == 1
                                )
                            }
                        }
                    })
                } else {
                    fragment.showProgress()
                    fragment.arguments?.getString("service_id")?.let {
                        fragment.bookingDetailsViewModel.cancelReservation(it, false)
                    }
                }
            }
        }
    }
}
