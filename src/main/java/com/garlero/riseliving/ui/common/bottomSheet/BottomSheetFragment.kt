/*
 * Shows one of two choice sheets, either pay now or later for a resident reservation, or automatic
 * or manual charge creation for staff. The mode is kept in arguments, so it survives recreation,
 * while fragmentListener does not. Each choice closes the sheet and then sends an Int code to the
 * listener. The codes overlap across modes, so the receiver must know which mode it opened.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R

/**
 * The layout and buttons are chosen by this string, kept in the arguments; any unknown value gets
 * the reservation layout but no click handlers.
 */
class BottomSheetFragment() : BottomSheetDialogFragment() {

    /**
     * The no-arg primary constructor is what the framework uses on recreation, so the mode has to
     * live in arguments and not in a field.
     */
    constructor(bottomSheetEnums: String) : this() {
        arguments = Bundle().apply { putString(BOTTOM_SHEET_ENUMS, bottomSheetEnums) }
    }

    /**
     * This is read fresh on each access. It is null when the sheet was built with the no-arg
     * constructor.
     */
    private val bottomSheetEnums: String? get() = arguments?.getString(BOTTOM_SHEET_ENUMS)

    var fragmentListener: FragmentListener? = null
    companion object{
        private const val BOTTOM_SHEET_ENUMS = "BOTTOM_SHEET_ENUMS"
        /**
         * The values repeat across modes: PAY_NOW and AUTOMATICALLY are both 1, and PAY_LATER and
         * MANUALLY are both 2.
         */
        const val PAY_NOW = 1
        const val PAY_LATER = 2
        const val AUTOMATICALLY = 1
        const val MANUALLY = 2
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return when(bottomSheetEnums){
            "RESIDENT_RESERVATION_CONFIRM" -> {
                inflater.inflate(
                    R.layout.fragment_bottom_sheet,
                    container,
                    false
                )
            }
            "STAFF_CREATE_CHARGE_RESERVATION" -> {
                inflater.inflate(
                    R.layout.create_charge_bottomsheet,
                    container,
                    false
                )
            }
            else -> {
                inflater.inflate(
                    R.layout.fragment_bottom_sheet,
                    container,
                    false
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This when has no else branch, so a null or unknown mode wires no listeners.
        when(bottomSheetEnums){
            "RESIDENT_RESERVATION_CONFIRM" -> {
                val btnPayNow: Button = requireView().findViewById(R.id.btnPayNow)
                btnPayNow.setOnClickListener {
                    dismiss()
                    fragmentListener?.onSetValue(PAY_NOW)
                }
                val btnPayLater: Button = requireView().findViewById(R.id.btnPayLater)
                btnPayLater.setOnClickListener {
                    dismiss()
                    fragmentListener?.onSetValue(PAY_LATER)
                }
            }
            "STAFF_CREATE_CHARGE_RESERVATION" -> {
                val btnCreateAutomatically : TextView = requireView().findViewById(R.id.tvCreateAutomatically)
                btnCreateAutomatically.setOnClickListener {
                    dismiss()
                    fragmentListener?.onSetValue(AUTOMATICALLY)
                }
                val btnCreateManually : TextView = requireView().findViewById(R.id.tvCreateManually)
                btnCreateManually.setOnClickListener {
                    dismiss()
                    fragmentListener?.onSetValue(MANUALLY)
                }

                // Cancel closes the sheet without calling the listener.
                val btnCancel : TextView = requireView().findViewById(R.id.tvCancel)
                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        }

    }

    /**
     * Gets PAY_NOW or PAY_LATER, or AUTOMATICALLY or MANUALLY, depending on the mode.
     */
    interface FragmentListener {
        fun onSetValue(value: Int)
    }
}
