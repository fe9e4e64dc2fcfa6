/*
 * Implements the task detail repository by pairing server calls with Realm bookkeeping. The
 * suspend methods switch to the IO dispatcher and pass the ServerAPI call through
 * processNetworkCall. They cast the result to the expected response type and turn any exception
 * into Result.Failure, so callers never see a throw. The DB methods first commit the offline
 * operation model to the given Realm, then remove or update the matching ResultTasks row. Errors
 * in the DB methods are only written to a debug log.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Implementation of ITaskDetailsRepository
 *
 * Repository handling the work with tasks.
 */
class TaskDetailRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ITaskDetailsRepository {

    /**
     * Residents always get false without a feature lookup. For other users, the result is true
     * only when dbHelper finds a stored feature with the slug "wom".
     */
    override fun isWorkOrderManager(): Boolean {
        var wom = false
        if (!dataManager.isResident()) {
            wom = dbHelper.getFeatureBySlugFromDB("wom") != null
        }
        return wom
    }

    /**
     * A null taskID is passed to serverAPI.getTaskDetails unchanged. Any exception from the call
     * or the cast becomes Result.Failure with its message, or with the generic "something went
     * wrong" string when the message is null.
     */
    override suspend fun getTaskDetails(taskID: String?): Result<TasksResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context,
                    serverAPI.getTaskDetails(taskID)
                ) as TasksResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    /**
     * Follows the same pattern as getTaskDetails, but casts the body to DeleteTaskStaffResponse.
     */
    override suspend fun deleteTask(taskID: String): Result<DeleteTaskStaffResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context,
                    serverAPI.deleteTaskStaff(taskID)
                ) as DeleteTaskStaffResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    /**
     * Two separate transactions run in order. The first commits the offline operation model, and
     * the second deletes every ResultTasks row whose taskId equals its tasksId. If the second
     * fails, the copied model stays committed. Either failure is only logged, so the caller cannot
     * tell that it happened.
     */
    override fun deleteTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    ) {
        try {
            realm.executeTransaction {
                realm.copyToRealm(
                    tasksOfflineHelperModel
                )
            }
            realm.executeTransaction {
                val result = realm.where(ResultTasks::class.java)
                    .equalTo("taskId", tasksOfflineHelperModel.tasksId).findAll()
                result.deleteAllFromRealm()
            }

        } catch (e: Exception) {
            Timber.d("Exception " + e.message)
        }
    }

    override suspend fun updateTaskAssignee(taskID: String): Result<TasksResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val params: HashMap<String, String> = HashMap()
                // Assigns the task to the logged-in user. A null user id is sent as an empty
                // string instead of leaving the field out.
                params["assigned_to"] = dataManager.getUserId() ?: ""

                val response = processNetworkCall(
                    context,
                    serverAPI.updateTaskAssignee(taskID, params)
                ) as TasksResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    override suspend fun closeTaskStaff(taskID: String, taskStatus: Int): Result<TasksResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The status is sent as an integer under task_status, the only key in the request
                // map.
                val params: HashMap<String, Int> = HashMap()
                params["task_status"] = taskStatus

                val response = processNetworkCall(
                    context,
                    serverAPI.closeTaskStaff(taskID, params)
                ) as TasksResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

    /**
     * As in deleteTaskFromDB, the operation model is committed in its own transaction first. The
     * task is then looked up with findFirst, so only the first row with that taskId is changed,
     * and nothing more happens when no row matches.
     */
    override fun closeTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    ) {

        try {
            realm.executeTransaction {
                realm.copyToRealm(
                    tasksOfflineHelperModel
                )
            }

            val result = realm.where(ResultTasks::class.java)
                .equalTo("taskId", tasksOfflineHelperModel.tasksId).findFirst()
            result?.let { taskDetailsResponse ->
                realm.executeTransaction {
                    // Sets the status to 3 inside a write transaction, because Realm rejects
                    // changes to managed objects made outside one.
                    taskDetailsResponse.taskStatus = 3
                }
                // The status is set through the realm passed in by the caller, and the task is
                // then also written through dbHelper.mRealm.
                dbHelper.mRealm.executeTransaction {
                    dbHelper.mRealm.copyToRealmOrUpdate(taskDetailsResponse)
                }
            }
        } catch (e: Exception) {
            Timber.d("Exception " + e.message)
        }
    }

}
