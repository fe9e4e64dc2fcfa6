/*
 * Bottom sheet that lets the user pick one of four fixed incident categories with a number picker.
 * The starting index comes from the fragment arguments, and the picker's integer values map one to
 * one onto list positions through its formatter. Set sends the chosen label and index to
 * fragmentListener and closes the sheet, and Cancel only closes it; a host must call setListener
 * before Set is pressed, or the choice is dropped.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.MaterialNumberPicker

/**
 * The starting index is kept in the arguments; the host sets the listener again on a re-created
 * sheet.
 */
class PickerCategoryfragment() : BottomSheetDialogFragment() {

    /**
     * Storing the index in arguments lets the no-argument constructor re-create the sheet with the
     * same value.
     */
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt(INDEX, index) }
    }

    /**
     * requireArguments throws if no Bundle was set; a Bundle without the key gives 0.
     */
    val index: Int get() = requireArguments().getInt(INDEX)

    var fragmentListener: FragmentListener? = null

    companion object {
        const val TAG = "PickerCategoryfragment"
        private const val INDEX = "INDEX"
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_category_picker, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val category = arrayListOf(
            "Property Damage",
            "General Liability",
            "Employee Sickness/IIIness",
            "Other",
        )

        requireView().findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
        // With four labels the range is 0..3, so every value the picker can hold is a valid list
        // index.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).maxValue = category.size - 1


        // The formatter indexes the list directly, so picker values must stay inside 0..3 or it
        // throws IndexOutOfBoundsException.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).formatter =
            MaterialNumberPicker.Formatter { select -> return@Formatter category[select] }


        // Min, max and formatter are all set before the starting index.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).setValue(this.index)

        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnSet).setOnClickListener {

            // Label and index come from the same picker value; for example value 1 sends ("General
            // Liability", 1). With no listener nothing is sent, but the sheet still closes.
            fragmentListener?.onSetValue(
                "${
                    category[requireView().findViewById<MaterialNumberPicker>(R.id.picker).value]
                }",
                requireView().findViewById<MaterialNumberPicker>(R.id.picker).value
            )


            dismiss()
        }


    }


    interface FragmentListener {
        fun onSetValue(value: String, index: Int)
    }


}
