/*
 * Shows a bottom sheet number picker over one of two fixed label lists and reports the chosen
 * label and its one-based position to a listener. The constructor stores the starting type and the
 * list choice in the arguments. onViewCreated reads them back, fills the picker and wires the
 * cancel and set buttons; either button closes the sheet.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.MaterialNumberPicker

/**
 * Bottom sheet for picking a repeat type. The type is one-based. In the standard list, 1 is never
 * and 6 is custom. In the custom list, 1 is day, 2 is week and 3 is month. Both values are kept in
 * the arguments; the host sets the listener again on a re-created sheet.
 */
class PickerRepeatFragment() : BottomSheetDialogFragment() {
    constructor(
        type: Int,
        isCustomRepeatType: Boolean,
        fragmentListener: FragmentListener?,
    ) : this() {
        arguments = Bundle().apply {
            putInt(TYPE, type)
            putBoolean(IS_CUSTOM_REPEAT_TYPE, isCustomRepeatType)
        }
        this.fragmentListener = fragmentListener
    }

    /**
     * One-based position in whichever list isCustomRepeatType selects; the same type number means
     * different things in the two lists.
     */
    val type: Int get() = requireArguments().getInt(TYPE)
    val isCustomRepeatType: Boolean get() = requireArguments().getBoolean(IS_CUSTOM_REPEAT_TYPE)
    var fragmentListener: FragmentListener? = null

    companion object {
        const val TAG = "PickerRepeatFragment"
        private const val TYPE = "TYPE"
        private const val IS_CUSTOM_REPEAT_TYPE = "IS_CUSTOM_REPEAT_TYPE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_type_task, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The items are nullable because each string is looked up through context?.
        val values: ArrayList<String?> =
            if (isCustomRepeatType) {
                arrayListOf(
                    context?.resources?.getString(R.string.common_day),
                    context?.resources?.getString(R.string.common_week),
                    context?.resources?.getString(R.string.common_month),
                )
            } else {
                arrayListOf(
                    context?.resources?.getString(R.string.common_never),
                    context?.resources?.getString(R.string.common_daily),
                    context?.resources?.getString(R.string.common_weekly),
                    context?.resources?.getString(R.string.event_every_2_weeks),
                    context?.resources?.getString(R.string.common_monthly),
                    context?.resources?.getString(R.string.common_custom),
                )
            }

        requireView().findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
        // Gives a range of 0..2 for the custom list and 0..5 for the standard list.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).maxValue = (values.size - 1)
        // Converts the one-based type to a picker index: in the standard list, type 4 selects
        // index 3, which is the every-2-weeks label.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).value = type - 1
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).setFormatter { values[it] }

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnSet).setOnClickListener {
            // If the selected label is null, no callback is made, but the sheet still closes.
            val value = values[requireView().findViewById<MaterialNumberPicker>(R.id.picker).value]
            value?.let {
                fragmentListener?.onSetValue(
                    it,
                    requireView().findViewById<MaterialNumberPicker>(R.id.picker).value + 1,
                )
            }
            dismiss()
        }
    }

    interface FragmentListener {
        fun onSetValue(
            value: String,
            code: Int,
        )
    }
}
