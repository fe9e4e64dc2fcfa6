/*
 * Adjusts the sheet's BottomSheetBehavior each time the dialog is shown; the dialog itself is the
 * one BottomSheetDialogFragment creates.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: the sheet opens fully expanded and, once shown, is not
 * half-collapsed by a drag (it is either fully open or dismissed).
 */
open class BaseBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up in the show listener, after the dialog has been shown;
        // if the lookup finds nothing, the behaviour is left untouched. Setting another
        // OnShowListener on this dialog would replace this one.
        dialog.setOnShowListener { shownDialog ->
            val sheet = (shownDialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }
}
