/*
 * Contract between the work-order screens and their data source. Network actions are suspend
 * functions that return their outcome wrapped in Result, and most answer with a
 * WorkOrderDetailsResponse, so a caller can refresh the shown order from any action. The two
 * lookups at the end are plain, non-suspending functions.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.staff.lists.TaskListResponse

/** Work order details and the actions on a work order (start / complete / close / approve ...). */
interface IWorkOrderDetailRepository {

    suspend fun getWorkOrderDetails(workOrderId: String): Result<WorkOrderDetailsResponse>

    /**
     * Takes a URL string rather than a work-order ID.
     */
    suspend fun getTaskList(url: String): Result<TaskListResponse>

    /** Starts the work order, or reopens it when [isReopenCall]. */
    suspend fun startWorkOrder(workOrderItemData: WorkOrderItemData?, isReopenCall: Boolean): Result<WorkOrderDetailsResponse>

    suspend fun completeWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse>

    /**
     * Closing and the payment-report update take the same item and request types; both may be
     * null.
     */
    suspend fun closeWorkOrder(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse>

    suspend fun paymentReportUpdate(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse>

    suspend fun approveWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse>

    /**
     * The decline reason must be non-null, although the ID may be null.
     */
    suspend fun declineWorkOrder(workorderID: String?, woDeclineReason: String): Result<WorkOrderDetailsResponse>

    suspend fun addRating(addRatingRequest: AddRaitingRequest): Result<AddRaitingResponse>

    /**
     * Not suspend, so it runs on the caller's thread; it may return null.
     */
    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?

    fun getValidateSettingPropertyData(): PropertyData?
}
