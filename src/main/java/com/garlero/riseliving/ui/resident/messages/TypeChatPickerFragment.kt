/*
 * Builds the sheet's view in code rather than from a layout: a padded vertical list of three
 * tappable text rows. Each row dismisses the sheet before running its action, so onClickDirect or
 * onClickGroup fires as the sheet closes. The cancel row only dismisses.
 */
package com.garlero.riseliving.ui.resident.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R

/** Bottom sheet asking which kind of chat to start: direct (one person) or group. */
class TypeChatPickerFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onClickDirect()
        fun onClickGroup()
    }

    /**
     * When no listener is set, choosing a type just closes the sheet.
     */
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
        // Local row factory; every row gets the same dimen_10dp padding (in pixels) as the
        // container.
        fun option(label: Int, action: () -> Unit) = TextView(context).apply {
            setText(label)
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                dismiss()
                action()
            }
        }
        root.addView(option(R.string.chat_type_direct) { listener?.onClickDirect() })
        root.addView(option(R.string.chat_type_group) { listener?.onClickGroup() })
        root.addView(option(R.string.common_cancel) {})
        return root
    }
}
