/*
 * Shows a list of strings as rows in a bottom sheet and reports the tapped row's position to a
 * listener. The list goes into the arguments bundle in the secondary constructor and is read back
 * when the adapter is built in onViewCreated. A click on a row first dismisses the sheet and then
 * calls the listener. setListener should be called before a row can be tapped; with no listener
 * set, a tap only closes the sheet.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetSollarixThermostatModeBinding
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * The list is kept in the arguments bundle, so a fragment re-created by the system after a
 * configuration change gets it back.
 */
class BottomSheetSollarixThermostatFragment() : BottomSheetDialogFragment() {

    constructor(thermostatActionList: ArrayList<String>) : this() {
        arguments = Bundle().apply { putStringArrayList(THERMOSTAT_ACTION_LIST, thermostatActionList) }
    }

    /**
     * The list is read from the arguments on each access. When the no-argument constructor is used
     * and nothing is stored, it falls back to an empty list, so the sheet shows no rows.
     */
    private val thermostatActionList: ArrayList<String>
        get() = arguments?.getStringArrayList(THERMOSTAT_ACTION_LIST) ?: ArrayList()

    private lateinit var binding: BottomSheetSollarixThermostatModeBinding
    private var attachmentActionListener: AttachmentActionListener? = null
    private var bottomSheetActionAdapter: SollarixBottomSheetActionAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetSollarixThermostatModeBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        val unwrappedDrawable = binding.rvData.background
        // A safe cast: if the background is not a GradientDrawable, it becomes null and the colour
        // change below is skipped.
        val wrappedDrawable = unwrappedDrawable as? GradientDrawable
        // mutate gives this view its own drawable state, so setting the colour does not also
        // recolour other views that use the same drawable resource.
        wrappedDrawable?.mutate()
        context?.let {
            wrappedDrawable?.setColor(
                ContextCompat.getColor(
                    it,
                    R.color.lightBackground
                )
            )
        }
        binding.rvData.adapter = bottomSheetActionAdapter
        binding.rvData.layoutManager = WrapContentLinearLayoutManager(context)
        // With a change duration of zero, rebinding a row updates it at once instead of
        // cross-fading.
        binding.rvData.itemAnimator?.changeDuration = 0
    }

    /**
     * The listener is kept in a plain field, so the host sets it again on a re-created sheet.
     */
    fun setListener(listener: AttachmentActionListener) {
        attachmentActionListener = listener
    }

    private fun initAdapter() {
        bottomSheetActionAdapter =
            SollarixBottomSheetActionAdapter(thermostatActionList) { selectedPosition ->
                dismiss()
                // The value passed on is the row's adapter position, which is also its index in
                // thermostatActionList.
                attachmentActionListener?.onSetValue(selectedPosition)
            }
    }

    interface AttachmentActionListener {
        fun onSetValue(value: Int)
    }

    companion object {
        private const val THERMOSTAT_ACTION_LIST = "THERMOSTAT_ACTION_LIST"
    }
}
