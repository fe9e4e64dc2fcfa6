/*
 * Click handler for a task-completion alert dialog that dismisses it and may leave the screen.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.view

import android.content.DialogInterface

internal class CompleteTaskFragmentShowAlertDialogAlertClosure1x1(
    private val isSelectTimeDialog: Boolean,
    private val fragment: CompleteTaskFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        // Time-selection dialogs just close, while other alerts also trigger back navigation.
        if (isSelectTimeDialog) {
            return
        }
        fragment.activity?.onBackPressed()
    }
}
