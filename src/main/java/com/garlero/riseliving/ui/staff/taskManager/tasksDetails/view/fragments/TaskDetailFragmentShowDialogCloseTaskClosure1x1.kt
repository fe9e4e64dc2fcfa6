/*
 * Close-task dialog action. With a connection, it delegates to the fragment's closeTask. Offline,
 * it shows an alert built from the offline and alert strings, and the OK button added by
 * CloseTaskAlertBuilder closes the task locally.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.content.DialogInterface

import com.garlero.riseliving.R

import org.jetbrains.anko.alert

class TaskDetailFragmentShowDialogCloseTaskClosure1x1(
    private val taskFragment: TaskDetailFragment
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        if (taskFragment.checkConnection(taskFragment.context)) {
            taskFragment.closeTask()
        } else {
            // No alert is shown if the fragment has no context.
            taskFragment.context?.apply {
                alert(
                    taskFragment.resources.getString(R.string.common_offline),
                    taskFragment.resources.getString(R.string.common_alert),
                    CloseTaskAlertBuilder(taskFragment)
                )?.show()
            }
        }
    }
}
