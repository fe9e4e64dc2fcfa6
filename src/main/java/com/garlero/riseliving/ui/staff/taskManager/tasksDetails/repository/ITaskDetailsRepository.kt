/*
 * Declares what the task detail screen needs from its data layer: suspend calls that fetch,
 * delete, reassign and close a task on the server, each wrapped in Result, plus blocking calls
 * that record a delete or close in a Realm the caller supplies, for offline handling.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import io.realm.Realm

/**
 * Interface for interacting with Tasks details.
 *
 */
interface ITaskDetailsRepository {

    fun isWorkOrderManager(): Boolean

    suspend fun getTaskDetails(
        taskID: String?
    ): Result<TasksResponse>

    suspend fun deleteTask(
        taskID: String
    ): Result<DeleteTaskStaffResponse>

    fun deleteTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    )

    suspend fun updateTaskAssignee(
        taskID: String
    ): Result<TasksResponse>

    suspend fun closeTaskStaff(
        taskID: String,
        taskStatus: Int
    ): Result<TasksResponse>

    fun closeTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    )
}
