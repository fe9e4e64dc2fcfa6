/*
 * Builds the sheet's rows in code; each row dismisses the sheet and then calls one Listener
 * method. The schedule row is added only when isEditedOnce is false, and Cancel only dismisses.
 * The listener is a plain field set by the caller, and while it is null a tap only closes the
 * sheet.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R

/**
 * Options sheet of a guest pass: edit the guest's info, edit the schedule, or delete the pass.
 * A pass that was already edited once ([isEditedOnce]) can no longer have its schedule edited.
 */
class EditGuestFragment @JvmOverloads constructor(private val isEditedOnce: Boolean = false) : BottomSheetDialogFragment() {

    interface Listener {
        fun onDelete()
        fun onEditSchedule()
        fun onEditInfo()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // The sheet is dismissed before the action runs, so a callback that opens another dialog
        // does so after this sheet has started closing.
        fun option(label: String, action: () -> Unit) = TextView(context).apply {
            text = label
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                dismiss()
                action()
            }
        }
        root.addView(option(getString(R.string.visitor_edit_info)) { listener?.onEditInfo() })
        // With isEditedOnce true, three rows remain: info, delete and cancel.
        if (!isEditedOnce) {
            root.addView(option(getString(R.string.visitor_edit_schedule)) { listener?.onEditSchedule() })
        }
        root.addView(option(getString(R.string.common_delete)) { listener?.onDelete() })
        root.addView(option(getString(R.string.common_cancel)) {})
        return root
    }
}
