/*
 * Bottom sheet that lets the user pick one of two priorities on a number picker and reports the
 * choice to a listener. The picker runs over indexes 0 and 1, but priority codes are one-based. So
 * the constructor value is shifted down to pick the shown entry, and the chosen index is shifted
 * up when reported. For example, priority 2 shows index 1, and picking index 0 reports code 1. The
 * listener must be set through setListener before Set is tapped, or the choice is silently
 * dropped. Either button dismisses the sheet.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.MaterialNumberPicker

class PickerPriorityFragment(val priority: Int) : BottomSheetDialogFragment() {

    private var fragmentListener: FragmentListener? = null
    companion object {
        const val TAG = "PickerPriorityFragment"
    }

    fun setListener(listener: FragmentListener){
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
        // Index 0 is high and index 1 is low, so code 1 means high and code 2 means low.
        val priorities: List<String?> = arrayListOf(context?.resources?.getString(R.string.common_high), context?.resources?.getString(R.string.common_low))
        view.findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
        view.findViewById<MaterialNumberPicker>(R.id.picker).maxValue = 1
        view.findViewById<MaterialNumberPicker>(R.id.picker).value = priority - 1
        view.findViewById<MaterialNumberPicker>(R.id.picker).formatter = MaterialNumberPicker.Formatter { value: Int ->
            return@Formatter priorities[value]
        }

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        view.findViewById<Button>(R.id.btnSet).setOnClickListener {
            val automaticChargesLabel: String? = priorities[view.findViewById<MaterialNumberPicker>(R.id.picker).value]

            // The label is null only when the fragment had no context while the list was built. In
            // that case nothing is reported.
            if (automaticChargesLabel != null) {
                fragmentListener?.onSetValue(automaticChargesLabel, view.findViewById<MaterialNumberPicker>(R.id.picker).value + 1)
            }
            dismiss()
        }

    }

    interface FragmentListener{
        fun onSetValue(value: String, code: Int)
    }
}
