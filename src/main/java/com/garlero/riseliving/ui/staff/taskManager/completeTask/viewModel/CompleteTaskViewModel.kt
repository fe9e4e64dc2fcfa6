/*
 * Holds the screen state for completing a task. The labor-rate and complete-task results are
 * exposed as LiveData that moves from Loading to the repository's result, or to Failure when the
 * call throws. Both requests run in viewModelScope, so they are cancelled when the view model is
 * cleared. Property data is read straight from the repository, not through LiveData.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class CompleteTaskViewModel @Inject constructor(
    private val repo: ICompleteTaskRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("completeTaskEvent_k") val completeTaskEvent get() = getCompleteTaskEvent()
    @get:JvmName("validateSettingPropertyData_k") val validateSettingPropertyData get() = getValidateSettingPropertyData()

    private var mutableLaborRate = MutableLiveData<Result<LaborRateResponse>>()
    val laborRateEvent: LiveData<Result<LaborRateResponse>> get() = mutableLaborRate

    fun getLaborRateStaff(laborId: String?) {
        viewModelScope.launch {
            try {
                mutableLaborRate.value = Result.Loading
                // The user type and property id come from repository reads and may be null, which
                // is passed on unchanged.
                mutableLaborRate.value = repo.getLaborRateStaff(laborId, repo.getUserData()?.userTypeId, repo.getValidateSettingPropertyData()?.id)
            } catch (exception: Exception){
                mutableLaborRate.value = Result.Failure(exception)
            }
        }
    }

    private var mutableCompleteTask = MutableLiveData<Result<TasksResponse>>()
    fun getCompleteTaskEvent(): LiveData<Result<TasksResponse>> = mutableCompleteTask

    fun completeTask(completeTaskRequest: CompleteTaskRequest,isEdit:Boolean) {
        viewModelScope.launch {
            try {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // dispatcher.
                mutableCompleteTask.value = Result.Loading
                // isEdit is passed through to the repository unchanged.
                mutableCompleteTask.value = repo.completeTask(completeTaskRequest,isEdit)
            }
            catch (exception: Exception)
            {
                mutableCompleteTask.value = Result.Failure(exception)
            }
        }
    }

    fun getValidateSettingPropertyData(): PropertyData? = repo.getValidateSettingPropertyData()
}
