/*
 * Runs work-order delete requests and publishes their progress through read-only LiveData, each
 * backed by a private MutableLiveData. Each delete method launches a coroutine in viewModelScope
 * that posts Result.Loading, then the repository's Result, or Result.Failure if anything throws.
 * Material and labor deletes use separate streams, so observers of one never see events from the
 * other.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class WorkorderManagerViewModel @Inject constructor(
    val context: Application,
    val repo: IWorkorderManagerRepository
) : AndroidViewModel(context) {

    private var assignmentGroupsMutableLiveData = MutableLiveData<Result<AssignmentGroupsResponse>>()
    val assignmentGroupsLiveData: LiveData<Result<AssignmentGroupsResponse>>
        get() = assignmentGroupsMutableLiveData

    private var deleteMaterialMutableLiveData = MutableLiveData<Result<DeleteMaterialResponse>>()
    val deleteMaterialEvent: LiveData<Result<DeleteMaterialResponse>>
        get() = deleteMaterialMutableLiveData

    private var deleteLaborMutableLiveData = MutableLiveData<Result<DeleteLaborResponse>>()
    val deleteLaborEvent: LiveData<Result<DeleteLaborResponse>>
        get() = deleteLaborMutableLiveData

    fun deleteMaterial(
        workOrderId: String?,
        workOrderMaterialId: String
    ) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending repository call, so observers can show
                // progress while the request is in flight.
                deleteMaterialMutableLiveData.value = Result.Loading
                // A null workOrderId makes the !! throw a NullPointerException inside the try, so
                // observers receive Result.Failure rather than a crash.
                deleteMaterialMutableLiveData.value = repo.deleteMaterial(workOrderId = workOrderId!!, workOrderMaterialId = workOrderMaterialId)
            } catch (e: Exception) {
                // Catching Exception also catches coroutine cancellation when the ViewModel is
                // cleared, which then posts a Failure value.
                deleteMaterialMutableLiveData.value = Result.Failure(e)
            }
        }
    }

    fun deleteLabor(
        workOrderId: String?,
        workOrderLaborId: String
    ) {
        viewModelScope.launch {
            try {
                deleteLaborMutableLiveData.value = Result.Loading
                // Mirrors deleteMaterial: a null workOrderId ends as Result.Failure on
                // deleteLaborEvent.
                deleteLaborMutableLiveData.value = repo.deleteLabor(workOrderId = workOrderId!!, workOrderLaborId = workOrderLaborId)
            } catch (e: Exception) {
                deleteLaborMutableLiveData.value = Result.Failure(e)
            }
        }
    }
}
