/*
 * Declares the contract for reading queued offline task operations and deleting one by its
 * timestamp.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository

import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel

interface ISharedTaskRespository {

    fun getOperationsList(): MutableList<TasksOfflineOperationModel>?

    fun deleteOfflineOperationFromDB(timeMs: Long)

}
