/*
 * Exposes a staff task's details and its delete, assignee-change and close actions to the UI as
 * four LiveData streams of Result. Each network action starts a coroutine in viewModelScope,
 * publishes Result.Loading, then the repository's result, or Result.Failure if the call throws.
 * The two DB methods instead build a timestamped TasksOfflineOperationModel and pass it, with the
 * caller's Realm, to the repository on the calling thread.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.launch

class TaskDetailsViewModel @Inject constructor(private var context: Application, private val repo: ITaskDetailsRepository) :
    AndroidViewModel(context) {

    /**
     * Writable only inside this class; the getter below exposes it as read-only LiveData, so views
     * can observe but not post. The other three pairs follow the same pattern.
     */
    private val mutableTaskDetails = MutableLiveData<Result<TasksResponse>>()
    val taskDetailsEvent: LiveData<Result<TasksResponse>>
        get() = mutableTaskDetails

    private val mutableTaskDelete = MutableLiveData<Result<DeleteTaskStaffResponse>>()
    val taskDeleteEvent: LiveData<Result<DeleteTaskStaffResponse>>
        get() = mutableTaskDelete

    private val mutableAcceptTask = MutableLiveData<Result<TasksResponse>>()
    val acceptTaskEvent: LiveData<Result<TasksResponse>>
        get() = mutableAcceptTask

    private val mutableCloseTask = MutableLiveData<Result<TasksResponse>>()
    val closeTaskEvent: LiveData<Result<TasksResponse>>
        get() = mutableCloseTask

    fun isWorkOrderManager(): Boolean {
        return repo.isWorkOrderManager()
    }

    /**
     * A null taskID is not checked here; it is passed to the repository as is.
     */
    fun getDetails(taskID: String?) {
        // viewModelScope runs on the main thread, which is what allows setting value directly, and
        // it cancels the work when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                mutableTaskDetails.value = Result.Loading
                mutableTaskDetails.value = repo.getTaskDetails(taskID)
            } catch (e: Exception) {
                // Replaces Loading when the repository throws, so observers still receive a final
                // state.
                mutableTaskDetails.value = Result.Failure(e)
            }
        }
    }

    fun deleteTask(taskID: String) {
        viewModelScope.launch {
            try {
                mutableTaskDelete.value = Result.Loading
                mutableTaskDelete.value = repo.deleteTask(taskID)
            } catch (e: Exception) {
                mutableTaskDelete.value = Result.Failure(e)
            }
        }
    }

    /**
     * The repository receives operation code 5 and the current wall-clock time in milliseconds.
     */
    fun deleteTaskFromDB(realm: Realm, taskId: String) {
        val tasksOfflineOperationModel = TasksOfflineOperationModel()
        tasksOfflineOperationModel.tasksId = taskId
        tasksOfflineOperationModel.operationType = 5
        tasksOfflineOperationModel.timeMs = System.currentTimeMillis()

        repo.deleteTaskFromDB(realm, tasksOfflineOperationModel)
    }

    /**
     * The result goes to acceptTaskEvent, so observers of that stream see assignee changes.
     */
    fun changeTaskAssignee(taskID: String) {
        viewModelScope.launch {
            try {
                mutableAcceptTask.value = Result.Loading
                mutableAcceptTask.value = repo.updateTaskAssignee(taskID)
            } catch (e: Exception) {
                mutableAcceptTask.value = Result.Failure(e)
            }
        }
    }

    /**
     * taskStatus is passed to the repository unchanged.
     */
    fun closeTaskStaff(taskId: String, taskStatus: Int) {
        viewModelScope.launch {
            try {
                mutableCloseTask.value = Result.Loading
                mutableCloseTask.value = repo.closeTaskStaff(taskId, taskStatus)
            } catch (e: Exception) {
                mutableCloseTask.value = Result.Failure(e)
            }
        }
    }

    /**
     * Works like deleteTaskFromDB, but with operation code 3 instead of 5.
     */
    fun closeTaskFromDB(realm: Realm, taskID: String) {
        val tasksOfflineOperationModel = TasksOfflineOperationModel()
        tasksOfflineOperationModel.tasksId = taskID
        tasksOfflineOperationModel.operationType = 3
        tasksOfflineOperationModel.timeMs = System.currentTimeMillis()

        repo.closeTaskFromDB(realm, tasksOfflineOperationModel)
    }
}
