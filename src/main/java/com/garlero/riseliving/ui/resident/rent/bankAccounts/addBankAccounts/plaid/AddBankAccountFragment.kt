/*
 * Shows a bottom sheet that lets the user choose how to add a bank account: instant verification,
 * manual entry or cancel. The host registers a Listener through setListener. Each option first
 * dismisses the sheet and then calls onClickPlaid or onClickManual, while cancel only dismisses.
 * With no listener set, every option just closes the sheet. The host can switch between a loading
 * state and the option list with displayLoader and displayOptions, both of which do nothing once
 * the view is gone.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

class AddBankAccountFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onClickPlaid()

        fun onClickManual()
    }

    companion object {
        const val TAG = "add_bank_account"
    }

    var mListener: Listener? = null

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the dialog shows, the sheet is forced fully open instead of stopping at its peek
        // height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            val behavior = bottomSheet?.let {
                BottomSheetBehavior.from(it)
            }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return inflater.inflate(R.layout.fragment_add_bank_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvInstantVerification).setOnClickListener {
            dismiss()
            mListener?.onClickPlaid()
        }
        requireView().findViewById<TextView>(R.id.tvEnterManual).setOnClickListener {
            dismiss()
            mListener?.onClickManual()
        }
    }

    /**
     * Only shows the progress bar and leaves the options as they are; displayOptions is the call
     * that hides the bar again.
     */
    fun displayLoader() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visible()
    }

    fun displayOptions() {
        view?.findViewById<TextView>(R.id.tvInstantVerification)?.visible()
        view?.findViewById<ImageView>(R.id.instantDivider)?.visible()
        view?.findViewById<TextView>(R.id.tvEnterManual)?.visible()
        view?.findViewById<ImageView>(R.id.enterManualDivider)?.visible()
        view?.findViewById<TextView>(R.id.tvCancel)?.visible()
        view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()

    }
}
