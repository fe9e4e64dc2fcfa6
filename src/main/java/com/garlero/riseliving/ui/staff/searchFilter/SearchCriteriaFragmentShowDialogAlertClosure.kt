package com.garlero.riseliving.ui.staff.searchFilter

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.AlertBuilder

/**
 * Adds one positive button with the common_ok label to an alert builder; tapping it only dismisses
 * the dialog, and the object holds no state.
 */
internal object SearchCriteriaFragmentShowDialogAlertClosure : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.positiveButton(R.string.common_ok) { dialog ->
            dialog.dismiss()
        }
    }
}
