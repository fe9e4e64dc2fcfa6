/*
 * A bottom sheet that lets the user choose between the normal and incident types on a two-value
 * number picker. The starting type is read from the arguments bundle. Types 1 and 2 map to picker
 * indices 0 and 1. Pressing set reports the chosen label and type code to the listener and
 * dismisses the sheet, while cancel only dismisses. Without a listener, the choice is dropped.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import kotlinx.android.synthetic.main.fragment_type_task.*

/**
 * The type is kept in the arguments; the host sets the listener again on a re-created sheet.
 */
class PickerTypeFragment() : BottomSheetDialogFragment() {

    // The no-argument constructor is the one used when the fragment is re-created, so the type
    // travels in the bundle.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt(TYPE, type) }
    }

    val type: Int get() = requireArguments().getInt(TYPE)

    var fragmentListener: FragmentListener? = null

    interface FragmentListener {
        fun onSetValue(value: String, code: Int)
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_type_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = arrayListOf(getString(R.string.common_normal), getString(R.string.incident))
        picker.apply {
            minValue = 0
            maxValue = 1
            // Example: type 2 opens the picker on index 1, the incident entry.
            value = type - 1
            // The formatter shows the localized label for each index instead of the raw number.
            setFormatter {
                list[it]
            }
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnSet.setOnClickListener {
            // The index is shifted back by one, so choosing index 0 reports code 1 with the normal
            // label.
            fragmentListener?.onSetValue(
                list[picker.value],
                picker.value + 1
            )
            dismiss()
        }
    }

    companion object {
        const val TAG = "PickerTypeFragment"
        private const val TYPE = "TYPE"
    }

}
