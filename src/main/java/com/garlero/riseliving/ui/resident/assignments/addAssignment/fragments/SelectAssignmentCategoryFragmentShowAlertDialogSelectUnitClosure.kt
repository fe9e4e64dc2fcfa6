/*
 * Adds a single OK button to the missing-category alert of the selection fragment; pressing it
 * only dismisses the dialog through DismissDialogAction.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.content.DialogInterface
import com.garlero.riseliving.R
import org.jetbrains.anko.AlertBuilder

internal object SelectAssignmentCategoryFragmentShowAlertDialogSelectUnitClosure : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alertBuilder: AlertBuilder<DialogInterface>) {
        alertBuilder.positiveButton(R.string.common_ok, DismissDialogAction)
    }
}
