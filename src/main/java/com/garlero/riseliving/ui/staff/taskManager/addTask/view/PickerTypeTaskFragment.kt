/*
 * Shows a bottom sheet with a two-entry picker for the work-task and estimate-task labels, and
 * hands the chosen entry to the listener. The constructor's type is one-based and becomes the
 * picker's zero-based index. When Set is tapped, the label and that index plus one go to
 * fragmentListener. Both buttons dismiss the sheet. If no listener was set by then, the choice is
 * silently dropped.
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

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class PickerTypeTaskFragment(val type: Int) : BottomSheetDialogFragment() {

    interface FragmentListener {
        fun onSetValue(value: String, code: Int)
    }

    var fragmentListener: FragmentListener? = null

    fun setListener(listener: FragmentListener) {
        this.fragmentListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_type_task, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items: Array<String?> =
            arrayOf(context?.resources?.getString(R.string.workorder_work_task), context?.resources?.getString(R.string.workorder_estimate_task))

        val listOfSorting: List<String?> = listOf(*items)

        view.findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
        view.findViewById<MaterialNumberPicker>(R.id.picker).maxValue = 1
        // Type 1 selects index 0 and type 2 selects index 1, so type must be 1 or 2 to fall inside
        // the 0..1 range set above.
        view.findViewById<MaterialNumberPicker>(R.id.picker).value = type-1
        // The formatter shows each index as its label from listOfSorting instead of as a number.
        view.findViewById<MaterialNumberPicker>(R.id.picker).setFormatter { listOfSorting[it] }

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            this.dismiss()
        }

        view.findViewById<Button>(R.id.btnSet).setOnClickListener {
            val value = listOfSorting[view.findViewById<MaterialNumberPicker>(R.id.picker).value]
            // The code sent back is the picker index plus one, so picking the estimate entry at
            // index 1 sends 2, matching the one-based type. A null label, possible when the
            // fragment has no context, sends nothing, but the sheet is still dismissed.
            if (value !== null) fragmentListener?.onSetValue(value, view.findViewById<MaterialNumberPicker>(R.id.picker).value+1)
            this.dismiss()
        }
    }

    companion object {
        const val TAG = "PickerTypetaskFragment"
    }
}
