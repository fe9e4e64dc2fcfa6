/*
 * Dialog callback that does nothing when invoked and returns Unit without touching the dialog.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.content.DialogInterface

object TaskDetailFragmentShowDialogCloseTaskClosure1x2 : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) = Unit
}
