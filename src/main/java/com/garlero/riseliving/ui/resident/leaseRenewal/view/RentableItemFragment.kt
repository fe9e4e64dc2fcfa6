/*
 * Shows rentable items as a checklist in a bottom sheet and hands the chosen items back to a
 * listener. setData copies the incoming lists, marks the items whose quoted id appears among the
 * selected ids, and refreshes the adapter if one exists. onViewCreated builds the adapter over the
 * same rentableItems list, so later setData calls reach it without a new adapter. Toggling a row
 * updates both the quoted-id list and the item list. Any click other than close reports both lists
 * and dismisses.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.LeaseOptionsBottomSheetBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.CheckChangedListener
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.SelectedItemListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class RentableItemFragment : BottomSheetDialogFragment() {
    private var binding: LeaseOptionsBottomSheetBinding? = null
    var rootView: View? = null
    var rentableItemAdapter: RecyclerView.Adapter<RentableItemAdapter.ViewHolder>? = null
    /**
     * Ids are kept wrapped in double quote characters: an item with id 12 is stored as "12" with
     * the quotes as part of the string.
     */
    var selectedItems = arrayListOf<String>()
    val selectedItemList = arrayListOf<RentableItems>()
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var rentableItems = arrayListOf<RentableItems>()
    var headerTitle: String? = null
    var selectedItemListener: SelectedItemListener? = null

    companion object {
        fun newInstance(): RentableItemFragment {
            return RentableItemFragment()
        }
    }

    fun setData(
        headerTitle: String?,
        selectedItemsList: java.util.ArrayList<String>,
        rentableItem: ArrayList<RentableItems>
    ) {
        // Clearing first makes each call replace the previous items and selection rather than
        // append to them.
        this.selectedItems.clear()
        this.rentableItems.clear()
        selectedItemList.clear()
        this.selectedItems.addAll(selectedItemsList)
        this.rentableItems.addAll(rentableItem)
        this.headerTitle = headerTitle
        checkSelectedItems()
        // Before the sheet is shown, the behavior and adapter are still null, so these calls do
        // nothing. The show listener and onViewCreated apply the state later.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        rentableItemAdapter?.notifyDataSetChanged()
        binding?.tvHeader?.text = headerTitle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The sheet view is found only once the dialog is shown, so its behavior and background
        // are set here. This half-expands the sheet on each show.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetBehavior = if (bottomSheet == null) null else BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            (bottomSheet as FrameLayout).setBackgroundResource(R.drawable.bg_bottom_sheet_gray)
        }

        binding = LeaseOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rentableItemAdapter = RentableItemAdapter(rentableItems)
        binding?.rvData?.adapter = rentableItemAdapter
        binding?.rvData?.layoutManager = WrapContentLinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        binding?.rvData?.itemAnimator?.changeDuration = 0
        (rentableItemAdapter as RentableItemAdapter).setListener(object : CheckChangedListener {
            override fun onCheckChanged(itemPosition: Int, isChecked: Boolean) {
                // itemPosition is the value captured when the row was bound, and it indexes
                // rentableItems directly.
                rentableItems[itemPosition].let { items ->
                    if (!isChecked) {
                        selectedItems.remove("\"" + items.id + "\"")
                        selectedItemList.remove(items)
                    } else {
                        // A null id adds nothing to selectedItems, but the item still joins
                        // selectedItemList.
                        items.id?.let { selectedItems.add("\"" + it + "\"") }
                        selectedItemList.add(items)
                    }
                    // The row is rebound only when the stored flag differs. Rebinding sets the
                    // checkbox with its listener cleared, so it does not call back here.
                    if (items.isSelected != isChecked) {
                        items.isSelected = isChecked
                        rentableItemAdapter?.notifyItemChanged(itemPosition)
                    }
                }
            }
        })

        // The close view dismisses without reporting. Every other view using this listener reports
        // the current selection before dismissing.
        binding?.setClickListener { v ->
            if (v.id == binding?.tvClose?.id) {
                dismiss()
            } else {
                selectedItemListener?.onSelectItem(selectedItems, selectedItemList)
                dismiss()
            }
        }

        binding?.tvHeader?.text = headerTitle
    }

    private fun checkSelectedItems() {
        // For each stored quoted id, this finds the first item whose id, quoted the same way,
        // matches. A null id becomes the quoted text null. A repeated id adds the same item to
        // selectedItemList more than once.
        selectedItems.stream().forEach { c_id ->

            val position = rentableItems.indexOfFirst { "\"${it.id}\"" == c_id }
            if (position != -1) {
                rentableItems[position].isSelected = true
                rentableItemAdapter?.notifyItemInserted(position)
                selectedItemList.add(rentableItems[position])
            }
        }
    }

    fun setListener(listener: SelectedItemListener) {
        selectedItemListener = listener
    }

    /**
     * The listener is cleared on both dismissal paths, so setListener must be called again before
     * the sheet is reused.
     */
    override fun dismiss() {
        selectedItemListener=null
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        selectedItemListener=null
        super.onDismiss(dialog)
    }

}
