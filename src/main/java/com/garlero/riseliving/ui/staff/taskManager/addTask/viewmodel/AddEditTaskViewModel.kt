/*
 * Runs add-task and edit-task requests through the repository inside viewModelScope and publishes
 * each outcome on one shared LiveData, taskDetailsEvent. Each call first posts Loading, then the
 * repository's Result, or a Failure wrapping any thrown Exception. Because both calls share one
 * stream, observers cannot tell which call produced a given value.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddEditTaskViewModel @Inject constructor(private val repo: IAddEditTaskRepository) : ViewModel() {

    /**
     * Only this class writes to this backing field; observers get the read-only taskDetailsEvent.
     */
    private var mutableTaskDetails = MutableLiveData<Result<TasksResponse?>>()
    val taskDetailsEvent: LiveData<Result<TasksResponse?>> get() = mutableTaskDetails

    @SuppressLint("NullSafeMutableLiveData")
    fun addTask(workOrderId: String, addEditTaskRequest: AddEditTaskRequest) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending repository call, so observers see it while
                // the request runs.
                mutableTaskDetails.value = Result.Loading
                mutableTaskDetails.value = repo.addTask(workOrderId, addEditTaskRequest)
            } catch (e: Exception) {
                // A thrown exception becomes a Failure value instead of escaping the coroutine.
                mutableTaskDetails.value = Result.Failure(e)
            }
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun editTask(taskId: String, addEditTaskRequest: AddEditTaskRequest) {
        viewModelScope.launch {
            try {
                mutableTaskDetails.value = Result.Loading
                // An edit is keyed by the task's id, not by the work order id that addTask uses.
                mutableTaskDetails.value = repo.editTask(taskId, addEditTaskRequest)
            } catch (e: Exception) {
                mutableTaskDetails.value = Result.Failure(e)
            }
        }
    }
}
