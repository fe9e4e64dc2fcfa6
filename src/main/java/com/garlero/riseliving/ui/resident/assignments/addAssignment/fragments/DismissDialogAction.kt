/*
 * Shared dialog-button action that only dismisses the dialog it is given.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.content.DialogInterface

internal object DismissDialogAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
