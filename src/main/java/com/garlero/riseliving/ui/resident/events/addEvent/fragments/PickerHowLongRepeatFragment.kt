/*
 * Shows a number picker in a bottom sheet and reports a chosen repeat length to a listener. The
 * constructor writes the repeat type into the arguments, and repeatCount reads and writes the
 * starting count in the same bundle. onViewCreated builds the picker labels from plural resources,
 * and pressing set sends back the label and the one-based count before closing the sheet.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.MaterialNumberPicker

/**
 * Bottom sheet for picking how long a repeat lasts. typeRepeat 1 lists days, 2 weeks and 3 months;
 * any other value leaves the list empty. The type and count are kept in the arguments; the host
 * sets the listener again on a re-created sheet.
 */
class PickerHowLongRepeatFragment() : BottomSheetDialogFragment() {
    constructor(
        typeRepeat: Int,
        fragmentListener: FragmentListener?,
    ) : this() {
        arguments = Bundle().apply { putInt(TYPE_REPEAT, typeRepeat) }
        this.fragmentListener = fragmentListener
    }

    /**
     * Read from the arguments on each access, so the value is still there after the sheet is
     * re-created.
     */
    private val typeRepeat: Int get() = requireArguments().getInt(TYPE_REPEAT)
    var fragmentListener: FragmentListener? = null

    // property / accessor forms the callers use
    @JvmName("setRepeatCount_k") fun setRepeatCount(value: Int) { repeatCount = value }
    /**
     * Stored in the arguments with a default of 1, so it must be set after the constructor has
     * created the bundle; requireArguments throws if there is none.
     */
    var repeatCount: Int
        get() = requireArguments().getInt(REPEAT_COUNT, 1)
        set(value) = requireArguments().putInt(REPEAT_COUNT, value)

    companion object {
        const val TAG = "PickerRepeatFragment"
        private const val TYPE_REPEAT = "TYPE_REPEAT"
        private const val REPEAT_COUNT = "REPEAT_COUNT"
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
        val values = ArrayList<String>()
        // Each branch adds labels for counts 1 to N and sets the picker range to 0..N-1, so a
        // picker index is the count minus one.
        when (typeRepeat) {
            1 -> {
                for (i in 1..364) {
                    // The count i is passed as both the plural quantity and the format argument,
                    // so i = 1 picks the singular form.
                    values.add(resources.getQuantityString(R.plurals.common_days_count, i, i))
                }
                requireView().findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
                requireView().findViewById<MaterialNumberPicker>(R.id.picker).maxValue = 363
            }

            2 -> {
                for (i in 1..51) {
                    // Only the week labels are lowercased, using the app's locale rather than the
                    // device's locale.
                    values.add(resources.getQuantityString(R.plurals.common_week_count, i, i).lowercase(LocaleHelper.getAppLocale()))
                }
                requireView().findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
                requireView().findViewById<MaterialNumberPicker>(R.id.picker).maxValue = 50
            }

            3 -> {
                for (i in 1..11) {
                    values.add(resources.getQuantityString(R.plurals.common_months_count, i, i))
                }
                requireView().findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
                requireView().findViewById<MaterialNumberPicker>(R.id.picker).maxValue = 10
            }
        }
        // Maps the one-based count to a zero-based index: a repeatCount of 3 selects index 2,
        // which shows the label for 3 days.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).value = repeatCount - 1
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).setFormatter { values[it] }

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        // If no listener is set, pressing set only closes the sheet.
        requireView().findViewById<Button>(R.id.btnSet).setOnClickListener {
            fragmentListener?.let {
                // With typeRepeat 2, index 50 gives the label for 51 weeks, and the listener
                // receives the code 51.
                val value = values[requireView().findViewById<MaterialNumberPicker>(R.id.picker).value]
                it.onSetValue(
                    value,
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
