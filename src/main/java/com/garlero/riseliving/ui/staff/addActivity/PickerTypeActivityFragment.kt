/*
 * Bottom sheet for choosing between two activity types, Normal and Incident, with a number picker.
 * The starting value comes from the fragment arguments and is put into the picker before the
 * formatter that turns values 0 and 1 into labels. Set reports only the label, not the number, to
 * fragmentListener and closes the sheet; Cancel just closes it.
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
 * The starting value is kept in the arguments; the host sets the listener again on a re-created
 * sheet.
 */
class PickerTypeActivityFragment() : BottomSheetDialogFragment() {

    constructor(value: Int) : this() {
        arguments = Bundle().apply { putInt(VALUE, value) }
    }

    /**
     * Throws if the sheet has no arguments; 0 (Normal) when the key is missing.
     */
    val value: Int get() = requireArguments().getInt(VALUE)

    var fragmentListener: FragmentListener? = null

    companion object {
        const val TAG = "PickerTypeActivityFragment"
        private const val VALUE = "VALUE"
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_type_activity, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val typeActivityList  = ArrayList< String>()
        typeActivityList.add("Normal")
        typeActivityList.add("Incident")

        requireView().findViewById<MaterialNumberPicker>(R.id.picker).minValue = 0
        // Hardcoded to 1, matching the two entries; adding a type means raising this too, or the
        // formatter and Set never reach it.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).maxValue = 1


        // Here the value is set before the formatter, unlike in PickerCategoryfragment.
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).value = value
        requireView().findViewById<MaterialNumberPicker>(R.id.picker).formatter =
            MaterialNumberPicker.Formatter { select -> return@Formatter typeActivityList[select] }


        requireView().findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnSet).setOnClickListener {


            // Only the label is sent, for example picker value 1 gives "Incident", so the listener
            // has to map the text back if it needs a number.
            fragmentListener?.onSetValue(
                "${
                    typeActivityList[requireView().findViewById<MaterialNumberPicker>(R.id.picker).value]
                }"
            )


            dismiss()
        }


    }


    interface FragmentListener {
        fun onSetValue(value: String)
    }


}
