/*
 * Accept-task dialog action. With a connection, it starts observing the assignee-update response
 * and then asks the view model to change the task's assignee. Offline, it does nothing.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.content.DialogInterface

class TaskDetailFragmentShowDialogAcceptTaskClosure1x1 (
    private val taskFragment: TaskDetailFragment
): Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        if (taskFragment.checkConnection(taskFragment.context)){
            taskFragment.observeUpdateTaskAssigneeResponse()
            taskFragment.taskDetailViewModel.changeTaskAssignee(taskFragment.taskId)
        }
    }
}
