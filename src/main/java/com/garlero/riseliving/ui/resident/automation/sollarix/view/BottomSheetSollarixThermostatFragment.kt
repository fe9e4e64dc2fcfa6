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
 * The list is taken through the constructor, so it is not in the arguments bundle; a fragment
 * re-created by the system after a configuration change will not get it back.
 */
class BottomSheetSollarixThermostatFragment(private val thermostatActionList: ArrayList<String>) :
    BottomSheetDialogFragment() {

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
        val wrappedDrawable = unwrappedDrawable as? GradientDrawable
        // mutate() gives this view its own drawable state, so the color set below does not change
        // other views that share the same background resource.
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
        // A change duration of zero stops the default cross-fade when an item changes.
        binding.rvData.itemAnimator?.changeDuration = 0
    }

    /**
     * The listener is kept in a plain field, so it is lost if the fragment is re-created; it
     * should be set before the sheet is shown.
     */
    fun setListener(listener: AttachmentActionListener) {
        attachmentActionListener = listener
    }

    private fun initAdapter() {
        bottomSheetActionAdapter =
            SollarixBottomSheetActionAdapter(thermostatActionList) { selectedPosition ->
                dismiss()
                attachmentActionListener?.onSetValue(selectedPosition)
            }
    }

    interface AttachmentActionListener {
        fun onSetValue(value: Int)
    }

}
