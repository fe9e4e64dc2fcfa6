/*
 * Bottom sheet that asks whether to add or remove an RSVP for a recurring event, either for a
 * chosen date or for all occurrences. newInstance stores the mode and optional date in arguments,
 * initUI reads them back into the title and the date label, and taps are forwarded as string keys
 * to the listener given to setActionListener.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetActionListener
import com.garlero.riseliving.utils.BaseUtil

/**
 * Bundle keys for the arguments; RSVP_DATE is also the action key sent when the date row is
 * tapped.
 */
const val RSVP_DATE = "RSVP_DATE"
const val TURN_ON_RSVP = "TURN_ON_RSVP"

class RecurringRsvpBottomSheetDialog : BottomSheetDialogFragment() {
    private var bottomSheetActionListener: BottomSheetActionListener? = null

    companion object {
        const val FRAGMENT_TAG = "RecurringRsvpBottomSheetDialog"

        /**
         * A null date is stored as it is, so the date row later falls back to the choose-date
         * text.
         */
        fun newInstance(turnOnRsvp: Boolean, date: String?): RecurringRsvpBottomSheetDialog {
            val fragment = RecurringRsvpBottomSheetDialog()
            val bundle = Bundle()
            bundle.putBoolean(TURN_ON_RSVP, turnOnRsvp)
            bundle.putString(RSVP_DATE, date)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_recurring_rsvp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        view.findViewById<TextView?>(R.id.tvCancel)?.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView?>(R.id.tvDate)?.setOnClickListener {
            // The date action fires only with a connection; offline, the tap is ignored and the
            // sheet stays open.
            if (BaseUtil.checkConnection(context)) {
                dismiss()
                bottomSheetActionListener?.onBottomSheetActionClick(RSVP_DATE)
            }
        }
        view.findViewById<TextView?>(R.id.tvAllEvent)?.setOnClickListener {
            dismiss()
            // This action key is a literal string rather than a constant, so listeners must
            // compare against the same text.
            bottomSheetActionListener?.onBottomSheetActionClick("RSVP_ALL_EVENT")
        }
    }

    private fun initUI() {
        // A missing arguments bundle or a false flag picks the remove-RSVP title.
        view?.findViewById<TextView?>(R.id.tvTitle)?.text =
            if (arguments != null && requireArguments().getBoolean(TURN_ON_RSVP)) {
                context?.resources?.getString(R.string.event_mark_rsvp)
            } else {
                context?.resources?.getString(R.string.event_remove_rsvp)
            }
        view?.findViewById<TextView?>(R.id.tvDate)?.text =
            arguments?.getString(RSVP_DATE) ?: context?.resources?.getString(R.string.common_choose_date)
    }


    /**
     * Without a call here, taps still dismiss the sheet but reach no listener.
     */
    fun setActionListener(listener: BottomSheetActionListener) {
        this.bottomSheetActionListener = listener
    }

}
