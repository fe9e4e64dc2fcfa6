/*
 * Shows a list of Assignments in a bottom sheet and reports which row's request button was tapped.
 * The caller supplies a listener with setListener and the rows with setData. Both can be called
 * before the sheet is shown, because cabList is a single list shared with the adapter. A row tap
 * passes its position to the listener and then dismisses the sheet, and every dismissal drops the
 * listener.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCabSelectionBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class CabSelectionFragment: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, and each use goes through a safe call, so calls made before the view
     * exists do nothing.
     */
    private var binding: FragmentCabSelectionBinding? = null
    private var adapter: CabSelectionItemAdapter? = null
    /**
     * This same instance is handed to the adapter in onViewCreated, so setData refills it in place
     * rather than replacing it. Rows set before the view exists therefore appear once the adapter
     * is built.
     */
    private val cabList = ArrayList<Assignments>()
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var itemClickListener: OnItemClickListener? = null

    companion object {
        fun newInstance(): CabSelectionFragment {
            return CabSelectionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is already built by the time onCreateView runs. The sheet view and its
        // behavior are looked up only when the dialog is shown, so bottomSheetBehavior stays null
        // until then.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            (bottomSheet as FrameLayout).setBackgroundResource(R.drawable.bg_bottom_sheet_gray)
        }
        binding = FragmentCabSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = CabSelectionItemAdapter(cabList, object : OnItemClickListener {
            override fun onClick(position: Int) {
                // The listener must run before dismiss(), because dismiss() clears
                // itemClickListener and a call made after it would reach nothing.
                itemClickListener?.onClick(position)
                dismiss()
            }
        })

        binding?.rvData?.adapter = adapter
        binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // A zero change duration makes notifyDataSetChanged redraw rows without the default
        // cross-fade.
        binding?.rvData?.itemAnimator?.changeDuration = 0

        binding?.setClickListener(View.OnClickListener {
            when (it.id) {
                binding?.tvClose?.id -> {
                    dismiss()
                }
            }
        })
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // The listener is cleared on both dismissal paths, so a reused fragment needs setListener
        // again before another tap is reported.
        itemClickListener = null
        super.onDismiss(dialog)
    }

    override fun dismiss() {
        itemClickListener = null
        super.dismiss()
    }

    fun setListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    fun setData(cabList: ArrayList<Assignments>) {
        this.cabList.clear()
        this.cabList.addAll(cabList)
        // Before the sheet is shown, both the behavior and the adapter are null, so only the list
        // copy takes effect.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        adapter?.notifyDataSetChanged()
    }

}
