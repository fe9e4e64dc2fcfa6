/*
 * Holds the work order detail screen's state as four LiveData streams of Result, each updated by
 * coroutines in viewModelScope that post Loading, then the repository's result, or Failure if the
 * call throws. Screens observe the read-only events and call the action methods. The action
 * methods (start, complete, close, approve, decline, payment report) all write to one shared
 * stream. Loading details and task lists each use their own stream. The two database lookups are
 * synchronous pass-throughs to the repository.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

class WorkOrderDetailViewModel @Inject constructor(
    private val repo: IWorkOrderDetailRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @get:JvmName("validateSettingPropertyData_k") val validateSettingPropertyData get() = getValidateSettingPropertyData()

    /**
     * Fed only by getWorkOrderDetails, so a plain detail load never shows up on
     * workOrderDetailsEvent.
     */
    private val mutableWorkOrderUpdatedDetails = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    /**
     * Shared by every action method, so an observer sees whichever action finished last and cannot
     * tell from the value which one produced it.
     */
    private val mutableWorkOrderDetails = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    private val mutableAddRating = MutableLiveData<Result<AddRaitingResponse>>()
    private val mutableTaskList = MutableLiveData<Result<TaskListResponse>>()

    val workOrderDetailsUpdatedEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableWorkOrderUpdatedDetails

    val workOrderDetailsEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableWorkOrderDetails

    val addRatingEvent: LiveData<Result<AddRaitingResponse>>
        get() = mutableAddRating

    val taskListEvent: LiveData<Result<TaskListResponse>>
        get() = mutableTaskList

    /**
     * Posting Loading first lets the screen show progress before the suspending repository call
     * returns. Any thrown exception becomes a Failure instead of escaping the coroutine.
     */
    fun getWorkOrderDetails(workOrderId: String) {
        viewModelScope.launch {
            try {
                mutableWorkOrderUpdatedDetails.value = Result.Loading   // Loading onStart
                mutableWorkOrderUpdatedDetails.value = repo.getWorkOrderDetails(workOrderId)
            } catch (e: Exception) {
                mutableWorkOrderUpdatedDetails.value = Result.Failure(e)
            }
        }
    }

    /**
     * Runs on the caller's thread and returns immediately; with no argument it looks up the "wom"
     * slug.
     */
    fun getFeatureBySlugFromDB(slug: String = "wom"): ServiceCategoryData? {
        return repo.getFeatureBySlugFromDB(slug)
    }

    fun getValidateSettingPropertyData(): PropertyData? {
        return repo.getValidateSettingPropertyData()
    }

    /**
     * Parameters are added to the helper before the coroutine starts, but the final URL is built
     * inside it.
     */
    fun getTaskList(serviceId: String, propertyId: String, numberOfPages: Int?, userType: Int) {
        // add parameters
        var url = "/api/tasks?"
        val helper = RequestHelper(url)
        helper.setParam("page", numberOfPages)
        // The key is filters[service_id][] already percent-encoded, so the helper receives it in
        // encoded form.
        helper.setParam("filters%5Bservice_id%5D%5B%5D", serviceId)
        // Only userType 3 is also filtered by property; for any other type, propertyId is ignored.
        if (userType == 3) {
            helper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
        }
        // Page size is fixed at 10 results per request.
        helper.setParam("per_page", 10)

        viewModelScope.launch {
            try {
                mutableTaskList.value = Result.Loading
                // Reassigns the local url from the helper so the repository gets the full query
                // string.
                url = helper.getUrl()
                mutableTaskList.value = repo.getTaskList(url)
            } catch (e: Exception) {
                mutableTaskList.value = Result.Failure(e)
            }
        }
    }

    /**
     * isReopenCall is passed straight through, so reopening and starting share this path and this
     * stream.
     */
    fun startWorkOrder(workOrderItemData: WorkOrderItemData?, isReopenCall: Boolean) {
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.value = Result.Loading   // Loading onStart
                mutableWorkOrderDetails.value = repo.startWorkOrder(workOrderItemData, isReopenCall)
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }
    }

    fun completeWorkOrder(workorderID: String?) {
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.value = Result.Loading   // Loading onStart
                mutableWorkOrderDetails.value = repo.completeWorkOrder(workorderID)
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }
    }

    /**
     * The request defaults to null, and in that case the repository receives null.
     */
    fun closeWorkOrder(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest? = null
    ) {
        // If the request is null, the safe calls do nothing. If only amountDue is null, both
        // amounts become "0". For example, amountDue null with amountPaid "50" is sent as "0" and
        // "0".
        if (updateCloseRequest?.amountDue == null) {
            updateCloseRequest?.amountDue = "0"
            updateCloseRequest?.amountPaid = "0"
        }
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.value = Result.Loading   // Loading onStart
                mutableWorkOrderDetails.value =
                    repo.closeWorkOrder(workOrderItemData, updateCloseRequest)
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }
    }

    fun approveWorkOrder(workorderID: String?) {
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.value = Result.Loading   // Loading onStart
                mutableWorkOrderDetails.value = repo.approveWorkOrder(workorderID)
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }

    }

    fun declineWorkOrder(workorderID: String?, woDeclineReason: String) {
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.value = Result.Loading   // Loading onStart
                mutableWorkOrderDetails.value = repo.declineWorkOrder(workorderID, woDeclineReason)
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }
    }

    /**
     * Applies the same zero-amount defaulting as closeWorkOrder before calling the repository's
     * payment report update.
     */
    fun paymentReportUpdate(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest? = null
    ) {
        if (updateCloseRequest?.amountDue == null) {
            updateCloseRequest?.amountDue = "0"
            updateCloseRequest?.amountPaid = "0"
        }
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.value = Result.Loading   // Loading onStart
                mutableWorkOrderDetails.value =
                    repo.paymentReportUpdate(workOrderItemData, updateCloseRequest)
            } catch (e: Exception) {
                mutableWorkOrderDetails.value = Result.Failure(e)
            }
        }
    }

    /**
     * Posts to its own stream, so rating results never mix with work order actions.
     */
    fun addRating(serviceId: String, rating: Float) {
        val addRaitingRequest = AddRaitingRequest()
        // toInt truncates toward zero, so a rating of 4.5 is sent as 4 and 0.9 as 0.
        addRaitingRequest.rating = rating.toInt()
        addRaitingRequest.serviceId = serviceId

        viewModelScope.launch {
            try {
                mutableAddRating.value = Result.Loading   // Loading onStart
                mutableAddRating.value = repo.addRating(addRaitingRequest)
            } catch (e: Exception) {
                mutableAddRating.value = Result.Failure(e)
            }
        }
    }
}
