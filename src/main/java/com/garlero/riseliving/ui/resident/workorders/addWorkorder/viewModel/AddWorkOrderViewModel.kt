/*
 * Loads suite and location lists from WorkOrderRepository on viewModelScope and publishes each
 * load through LiveData as Result values. Each load first posts Loading, then posts the
 * repository's Result, or Failure with the caught exception. Observers therefore see Loading
 * before every outcome. These coroutines end when the view model is cleared, while cancelRequest
 * separately forwards to the repository.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository.WorkOrderRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

open class AddWorkOrderViewModel @Inject constructor(
    private val workOrderRepository: WorkOrderRepository
) : ViewModel() {

    /**
     * Private mutable holders; only read-only streams are exposed, so observers cannot
     * post values.
     */
    private var mutableSuitesListLiveData = MutableLiveData<Result<SuitesListResponse>>()
    private var mutableEntrataLocationListLiveData = MutableLiveData<Result<GetRiseLocationsRespose>>()
    val suitesListLiveData: LiveData<Result<SuitesListResponse>> get() = mutableSuitesListLiveData
    val entrataLocationListLiveData: LiveData<Result<GetRiseLocationsRespose>> get() = mutableEntrataLocationListLiveData

    /**
     * Only delegates to the repository; it does not cancel the viewModelScope coroutines started
     * by getSuites or getEntrataLocation.
     */
    fun cancelRequest() {
        return workOrderRepository.cancelOngoingRequest()
    }

    /**
     * propertyId and unitId, nulls included, are passed through unchanged. Calling again while a
     * load runs starts a second coroutine, and whichever finishes last sets the final value.
     */
    fun getSuites(propertyId: String?, unitId: String?) {
        viewModelScope.launch {
            try {
                // Assigning value directly works here because viewModelScope dispatches on the
                // main thread.
                mutableSuitesListLiveData.value = Result.Loading
                mutableSuitesListLiveData.value = workOrderRepository.getSuites(propertyId, unitId)
            } catch (exception: Exception) {
                // Exceptions thrown by the repository are published as Failure instead of
                // propagating out of the coroutine.
                mutableSuitesListLiveData.value = Result.Failure(exception)
            }
        }
    }

    /**
     * Same Loading-then-result pattern as getSuites, exposed through entrataLocationListLiveData.
     */
    fun getEntrataLocation(problemId: String) {
        viewModelScope.launch {
            try {
                mutableEntrataLocationListLiveData.value = Result.Loading
                mutableEntrataLocationListLiveData.value = workOrderRepository.getEntrataLocation(problemId)
            } catch (exception: Exception) {
                mutableEntrataLocationListLiveData.value = Result.Failure(exception)
            }
        }
    }

}
