/*
 * Runs when the offline delete-task alert is confirmed. It deletes the task from the local
 * database through the view model, shows a success message, navigates back and then dismisses the
 * dialog.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.content.DialogInterface

import com.garlero.riseliving.R

class DeleteTaskOkListener(
    private val taskFragment: TaskDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(di: DialogInterface) {
        taskFragment.taskDetailViewModel.deleteTaskFromDB(
            taskFragment.mRealm,
            taskFragment.taskId
        )
        taskFragment.apply {
            displayError(
                resources.getString(
                    R.string.workorder_task_delete_success
                )
            )
        }
        // Back navigation is skipped if the fragment has no activity.
        taskFragment.activity?.onBackPressed()
        di.dismiss()
    }
}
