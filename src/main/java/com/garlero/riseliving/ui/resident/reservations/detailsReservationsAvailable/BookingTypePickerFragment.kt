/*
 * Bottom sheet that lets the user choose between a single and a multi booking and reports the
 * choice through Listener. The sheet is expanded when shown. Each option closes the sheet and then
 * calls the matching listener method, while Cancel only closes it.
 */
package com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R

class BookingTypePickerFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "booking_type_picker"
    }

    /**
     * Can be set through setListener or directly. While it is null, option taps still close the
     * sheet but notify nobody.
     */
    var mListener: Listener? = null

    interface Listener {
        fun onClickSingle()
        fun onClickMulti()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener { dialog2: DialogInterface ->
            val bottomSheetDialog = dialog2 as BottomSheetDialog
            // design_bottom_sheet is the Material container of the sheet content. If it is not
            // found, the behaviour is null and the sheet opens in its default state.
            val bottomSheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
            val behaviour = if (bottomSheet == null) null else BottomSheetBehavior.from<View>(
                bottomSheet
            )
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return inflater.inflate(R.layout.fragment_booking_type_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<LinearLayout>(R.id.llSingle).setOnClickListener {
            // The sheet is dismissed before the callback, so the listener runs after the sheet has
            // been asked to close.
            dismiss()
            mListener?.onClickSingle()
        }
        requireView().findViewById<LinearLayout>(R.id.llMulti).setOnClickListener {
            dismiss()
            mListener?.onClickMulti()
        }
    }
}
