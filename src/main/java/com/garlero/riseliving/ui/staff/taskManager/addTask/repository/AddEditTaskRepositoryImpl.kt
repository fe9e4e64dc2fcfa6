/*
 * Sends task creation and task edit requests to the server on the IO dispatcher and wraps the
 * outcome in a Result. Both methods follow the same pattern. processNetworkCall turns the API call
 * into a TasksResponse, which is returned as Result.Success. Any exception becomes Result.Failure
 * carrying the exception's message. editTask first fills in the assigner id and name from
 * DataManager when the request leaves them empty, which changes the caller's request object.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditTaskRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    val dataManager: DataManager,
) : IAddEditTaskRepository {

    override suspend fun addTask(workOrderId: String, addEditTaskRequest: AddEditTaskRequest): Result<TasksResponse> = withContext(Dispatchers.IO) {
        var errorString = ""
        try {
            val response = processNetworkCall(context, serverAPI.addTaskStaff(workOrderId, addEditTaskRequest))
            return@withContext Result.Success(response)
        } catch (exception: Exception) {
            // exception.message can be null, so the generic "something went wrong" string resource
            // is used instead, keeping the failure text non-empty.
            errorString = exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
        }
        Result.Failure(Exception(errorString))
    }

    override suspend fun editTask(taskId: String, addEditTaskRequest: AddEditTaskRequest): Result<TasksResponse> = withContext(Dispatchers.IO) {
        var errorString = ""
        try {
            // Only an empty assignedBy is replaced, and only when DataManager has a user id. A
            // null id leaves the field empty.
            if(addEditTaskRequest.assignedBy.isEmpty()) {
                dataManager.userId?.let { addEditTaskRequest.assignedBy = it }
            }
            if(addEditTaskRequest.assignedByName.isEmpty()) {
                addEditTaskRequest.assignedByName = dataManager.userName
            }
            val response = processNetworkCall(context, serverAPI.editTask(taskId, addEditTaskRequest))
            return@withContext Result.Success(response)
        } catch (exception: Exception) {
            errorString = exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
        }
        Result.Failure(Exception(errorString))
    }


}
