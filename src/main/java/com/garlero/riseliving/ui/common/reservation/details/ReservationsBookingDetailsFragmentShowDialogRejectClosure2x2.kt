/*
 * Bottom-sheet listener that shows progress and submits a rejection once a value is picked. It
 * reads the reason text from the captured dialog view at call time, passes value == 1 as a flag,
 * and uses the fragment's "service_id" argument as the id.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.view.View
import android.widget.EditText
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class ReservationsBookingDetailsFragmentShowDialogRejectClosure2x2(
    private val fragment: ReservationsBookingDetailsFragment,
    private val dialogView: View
) : BottomSheetFragment.FragmentListener {
    override fun onSetValue(value: Int) {
        fragment.showProgress()
        fragment.arguments?.getString("service_id")?.let {
            fragment.bookingDetailsViewModel.rejectReservation(
                dialogView.findViewById<EditText>(R.id.etReason).text.toString(),
                value == 1,
                it
            )
        }
    }
}
