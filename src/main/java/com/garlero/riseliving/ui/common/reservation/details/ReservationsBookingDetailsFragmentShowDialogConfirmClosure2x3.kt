/*
 * Bottom-sheet listener that submits a reservation confirmation once a value is picked. When
 * called, it reads the due, paid and notes fields from the captured dialog view. It passes value
 * == 1 as a flag, forwards the dueAmount given at construction, and uses the "service_id" argument
 * as the id.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.view.View
import android.widget.EditText
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetFragment

class ReservationsBookingDetailsFragmentShowDialogConfirmClosure2x3(
    private val fragment: ReservationsBookingDetailsFragment,
    private val dialogView: View,
    private val dueAmount: Double?
) : BottomSheetFragment.FragmentListener {
    override fun onSetValue(value: Int) {
        fragment.showProgress()
        fragment.arguments?.getString("service_id")?.let {
            // The text fields are read only now, at selection time, so edits made after the sheet
            // opened are included.
            fragment.bookingDetailsViewModel.confirmReservation(
                dialogView.findViewById<EditText>(R.id.etAmount_due).text.toString(),
                dialogView.findViewById<EditText>(R.id.etAmount_paid).text.toString(),
                dialogView.findViewById<EditText>(R.id.etNotes).text.toString(),
                value == 1,
                dueAmount,
                it
            )
        }
    }
}
