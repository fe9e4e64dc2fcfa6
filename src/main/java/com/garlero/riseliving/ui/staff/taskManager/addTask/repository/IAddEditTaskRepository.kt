/*
 * Contract for creating a task under a work order id and editing a task by its own id. Each call
 * returns the server's TasksResponse or a failure, wrapped in Result.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest

interface IAddEditTaskRepository {
    suspend fun addTask(workOrderId: String, addEditTaskRequest: AddEditTaskRequest): Result<TasksResponse>
    suspend fun editTask(taskId: String, addEditTaskRequest: AddEditTaskRequest): Result<TasksResponse>
}
