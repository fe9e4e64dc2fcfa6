/*
 * Shows a bottom sheet confirming an elevator call, with a header built from the given message and
 * the source and destination floor names. onCreateView inflates the binding, and onViewCreated
 * then locks the dialog and fills and wires the views, so initUi and onClick depend on the binding
 * already existing. Tapping Done closes the sheet and notifies the optional listener.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentElevatorSuccessBinding

class ElevatorSuccessFragment(
    private val message: String,
    private val terminalFloorName: String,
    private val onGoingFloorName: String,
    private val fragmentListener: FragmentListener?
) : BottomSheetDialogFragment() {

    /**
     * No-argument form with empty texts and no listener. If the fragment is built through it, the
     * header shows only the prompt and Done only dismisses.
     */
    constructor() : this("", "", "", null)


    interface FragmentListener {
        fun onConfirm()
    }

    var fragmentElevatorSuccessBinding: FragmentElevatorSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.fragmentElevatorSuccessBinding = FragmentElevatorSuccessBinding.inflate(inflater, container, false)
        context?.let {  } ?: return this.fragmentElevatorSuccessBinding?.root
        return fragmentElevatorSuccessBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so Done is the only way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        initUi()
        onClick()
    }

    private fun initUi() {
        fragmentElevatorSuccessBinding?.tvSource?.setReferenceTextView(fragmentElevatorSuccessBinding?.tvDestination)
        fragmentElevatorSuccessBinding?.tvHeader?.text = message + "\n" + context?.resources?.getString(R.string.elevator_please_use) + ":"
        fragmentElevatorSuccessBinding?.tvSource?.text = terminalFloorName
        fragmentElevatorSuccessBinding?.tvDestination?.text = onGoingFloorName
    }

    private fun onClick() {
        fragmentElevatorSuccessBinding?.tvDone?.setOnClickListener {
            dismiss()
            fragmentListener?.onConfirm()
        }
    }

    companion object {
        const val TAG = "ElevatorSuccessFragment"
    }
}
