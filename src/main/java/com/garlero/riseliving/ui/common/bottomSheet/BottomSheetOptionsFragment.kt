/*
 * Builds its layout in code instead of inflating a layout resource: a vertical LinearLayout
 * holding two clickable TextViews, added edit first and then delete.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R

/**
 * Edit / delete options sheet of an item (e.g. an event): a tap closes the sheet and reports
 * BottomSheet.EDIT or BottomSheet.DELETE to [actionListener].
 */
class BottomSheetOptionsFragment : BottomSheetDialogFragment() {

    /**
     * With no listener set, a tap only closes the sheet.
     */
    var actionListener: BottomSheetActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // One dimension value pads both the container and each option row.
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(option(getString(R.string.common_edit), BottomSheet.EDIT, padding))
        root.addView(option(getString(R.string.common_delete), BottomSheet.DELETE, padding))
        return root
    }

    private fun option(label: String, @BottomSheet.BottomSheetAction action: String, padding: Int): TextView =
        TextView(requireContext()).apply {
            text = label
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                // The sheet is dismissed before the listener runs. The action string passed on is
                // the constant bound when the row was built.
                dismiss()
                actionListener?.onBottomSheetActionClick(action)
            }
        }
}
