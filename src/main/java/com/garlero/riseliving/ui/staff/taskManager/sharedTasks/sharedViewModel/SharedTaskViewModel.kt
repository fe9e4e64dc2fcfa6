/*
 * Replays queued offline task operations against the server and signals when all of them have
 * finished. Reading operationsCount or calling getOperationsCount loads the queue, sets a shared
 * counter to its size and dispatches each entry by operationType to a complete, edit, close or
 * delete request. Each request runs in viewModelScope and decrements the counter on success or
 * failure, and reaching zero posts true on offlineOperationFinishedEvent. Each entry is removed
 * from the local queue as soon as its request is launched.
 */
package com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository
import com.garlero.riseliving.ui.staff.taskManager.sharedTasks.sharedRepository.ISharedTaskRespository
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.utils.TimeUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

class SharedTaskViewModel @Inject constructor(
    private val sharedTaskRepo: ISharedTaskRespository,
    private val completeTaskRepo: ICompleteTaskRepository,
    private val addEditTaskRepo: IAddEditTaskRepository,
    private val taskDetailRepo: ITaskDetailsRepository,
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("operationsCount_k") val operationsCount get() = getOperationsCount()
    /**
     * The JvmName gives this function a JVM name distinct from the setter Kotlin generates for the
     * taskItem var, which would otherwise clash with it.
     */
    @JvmName("setTaskItem_k") fun setTaskItem(value: ResultTasks?) { taskItem = value }

    /**
     * Number of replayed operations still awaiting a Success or Failure result; all four request
     * paths decrement it.
     */
    private var countOperation: Int = 0
    private val mutableOfflineOperationFinished = MutableLiveData<Boolean>()
    var updateTasksDetailEvent = MutableLiveData<String>()
    var taskItemCloseEvent = MutableLiveData<Int>()
    var taskItem: ResultTasks? = null

    companion object {
        const val EDIT_ENTRY = 1
        const val EDIT_TASK = 2
        const val CLOSE_TASK = 3
        const val COMPLETE_TASK = 4
        const val DELETE_TASK = 5
    }


    /**
     * Read-only view of the completion signal; observers receive true once the counter reaches
     * zero.
     */
    val offlineOperationFinishedEvent: LiveData<Boolean>
        get() = mutableOfflineOperationFinished
    /**
     * Each call re-reads the queue and, if it holds entries, launches them all again. With 3
     * queued rows the count becomes 3, three requests start and 3 is returned. An empty list sets
     * 0, while a null list keeps the previous count and passes null on, where executeTasks does
     * nothing.
     */
    fun getOperationsCount(): Int {
        val operationsList = sharedTaskRepo.getOperationsList()
        countOperation = operationsList?.size ?: countOperation
        if (countOperation > 0) executeTasks(operationsList)
        return countOperation
    }

    private fun executeTasks(operationModelList: MutableList<TasksOfflineOperationModel>?) {
        operationModelList?.let {
            for (operationModel in operationModelList) {
                // Types outside the five constants match no branch, so they are not sent, not
                // counted down and stay in the queue.
                when (operationModel.operationType) {
                    EDIT_ENTRY, COMPLETE_TASK -> completeTask(operationModel)
                    EDIT_TASK -> editTask(operationModel)
                    CLOSE_TASK -> closeTask(operationModel)
                    DELETE_TASK -> deleteTask(operationModel)
                }
            }
        }
    }

    /**
     * Builds a completion request from the queued fields; EDIT_ENTRY and COMPLETE_TASK share this
     * path and are told apart by the boolean passed to completeTask.
     */
    private fun completeTask(operationModel: TasksOfflineOperationModel) {
        val completeTaskRequest = CompleteTaskRequest()
        completeTaskRequest.tasksId = operationModel.tasksId
        completeTaskRequest.serviceId = operationModel.serviceId
        // The completion date is the replay time, not the time the operation was queued.
        completeTaskRequest.taskCompleteDate =
            TimeUtil.msToServerFormat(System.currentTimeMillis())
        completeTaskRequest.priority = operationModel.priority
        completeTaskRequest.notes = operationModel.details
        completeTaskRequest.hoursEffort = operationModel.hoursEffort
        completeTaskRequest.partsUsed = operationModel.partsUsed
        completeTaskRequest.cost = operationModel.cost
        completeTaskRequest.taskType = operationModel.taskType

        // If the request's images list is null, the ?. call skips every photo.
        operationModel.photoList.forEach {
            completeTaskRequest.images?.add(it)
        }

        viewModelScope.launch {
            run {
                // The flag is true only for EDIT_ENTRY, whose value is 1.
                when (completeTaskRepo.completeTask(completeTaskRequest,operationModel.operationType == 1)) {
                    is Result.Success<*> -> {
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value =
                            true
                    }
                    is Result.Failure -> {
                        // Failures count down too, so the finished event fires once every
                        // operation has an answer. Example: with 2 queued, one success and one
                        // failure take the counter from 2 to 1 to 0 and post true.
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value =
                            true
                    }
                    else -> {}
                }
            }
        }
        // Runs right after launching, without waiting for the result, so the entry leaves the
        // queue whether the request succeeds or fails.
        sharedTaskRepo.deleteOfflineOperationFromDB(operationModel.timeMs)
    }

    private fun editTask(operationModel: TasksOfflineOperationModel) {
        val addEditTaskRequest = AddEditTaskRequest()
        addEditTaskRequest.title = operationModel.title
        addEditTaskRequest.description = operationModel.description
        addEditTaskRequest.privateNote = operationModel.privateNote
        addEditTaskRequest.taskType = operationModel.taskType
        addEditTaskRequest.priority = operationModel.priorityInt
        // assignedToId goes to assignedTo for a staff assignee and otherwise to assignedToGroup;
        // the other field keeps the request's default.
        if (operationModel.isAssignedToStaff) addEditTaskRequest.assignedTo = operationModel.assignedToId else addEditTaskRequest.assignedToGroup =
            operationModel.assignedToId

        addEditTaskRequest.finishBefore = operationModel.finishBefore
        viewModelScope.launch {
            run {
                when (addEditTaskRepo.editTask(
                    operationModel.tasksId,
                    addEditTaskRequest
                )) {
                    is Result.Success<*> -> {
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value =
                            true
                    }
                    is Result.Failure -> {
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value =
                            true
                    }
                    else -> {}
                }
            }
        }
        // As in completeTask, the entry is removed without awaiting the edit's outcome.
        sharedTaskRepo.deleteOfflineOperationFromDB(operationModel.timeMs)
    }

    /**
     * Sends a delete for the queued tasksId; counter and queue are handled as in completeTask.
     */
    private fun deleteTask(operationModel: TasksOfflineOperationModel) {
        viewModelScope.launch {
            run {
                when (taskDetailRepo.deleteTask(operationModel.tasksId)) {
                    is Result.Success<*> -> {
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value = true
                    }
                    is Result.Failure -> {
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value = true
                    }
                    else -> {}
                }
            }
        }
        sharedTaskRepo.deleteOfflineOperationFromDB(operationModel.timeMs)
    }

    /**
     * Sends a staff close for the queued tasksId with the fixed argument 3; counter and queue
     * follow the completeTask pattern.
     */
    private fun closeTask(operationModel: TasksOfflineOperationModel) {
        viewModelScope.launch {
            run {
                when (taskDetailRepo.closeTaskStaff(operationModel.tasksId, 3)) {
                    is Result.Success<*> -> {
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value = true
                    }
                    is Result.Failure -> {
                        countOperation -= 1
                        if (countOperation == 0) mutableOfflineOperationFinished.value = true
                    }
                    else -> {}
                }
            }
        }
        // Removes every queued row sharing this timeMs, not only this entry.
        sharedTaskRepo.deleteOfflineOperationFromDB(operationModel.timeMs)
    }
}
