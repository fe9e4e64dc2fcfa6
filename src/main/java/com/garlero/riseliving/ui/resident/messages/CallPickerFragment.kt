/*
 * Shows a bottom sheet that offers email, call-doorman and call-management actions plus a cancel
 * button. When the dialog is shown it forces the sheet to fully expanded, and each action is
 * forwarded to an optional Listener that the host sets before showing the sheet.
 */
package com.garlero.riseliving.ui.resident.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R

class CallPickerFragment : BottomSheetDialogFragment() {
    /**
     * This is a plain field, so a fragment the framework recreates starts with no listener, and
     * its action rows then do nothing until setListener is called again.
     */
    var mListener: Listener? = null

    interface Listener {
        fun onClickEmail()
        fun onCallDoorman()
        fun onCallManagement()
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The listener is set here, before the dialog is shown, and moves the sheet straight to
        // STATE_EXPANDED, so the whole sheet is visible at once.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = if (bottomSheetInternal == null) null else BottomSheetBehavior.from(bottomSheetInternal)
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return inflater.inflate(R.layout.fragment_call_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.btnCancel)
                .setOnClickListener { dismiss() }

        // Only the cancel button dismisses the sheet, and the action rows leave it open unless the
        // listener closes it.
        requireView().findViewById<TextView>(R.id.tvEmail)
                .setOnClickListener { mListener?.onClickEmail() }

        requireView().findViewById<TextView>(R.id.tvCallDorrman)
                .setOnClickListener { mListener?.onCallDoorman() }

        requireView().findViewById<TextView>(R.id.tvCallMenagementOffice)
                .setOnClickListener { mListener?.onCallManagement() }
    }

    companion object {
        /**
         * MessagesFragment also uses this tag when it shows TypeChatPickerFragment.
         */
        const val TAG = "call_picker"
    }
}
