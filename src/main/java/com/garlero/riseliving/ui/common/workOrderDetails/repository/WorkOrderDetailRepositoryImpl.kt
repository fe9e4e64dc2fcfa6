/*
 * Fetches, updates and records work order details, returning every outcome as a Result instead of
 * throwing. Each public suspend call moves to Dispatchers.IO, runs a server request through
 * processNetworkCall, casts the reply and wraps any exception as a Failure with a fallback
 * message. Start, close and payment update first check connectivity; when offline they store a
 * WorkorderOfflineOperation in Realm, change the passed item in memory and return a locally built
 * response instead of a server one. Realm work runs under Dispatchers.Main through the shared
 * dbHelper.mRealm instance, with each write in its own begin/commit transaction.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
import com.garlero.riseliving.models.common.workorders.WorkorderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkorderOfflineOperation
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Class inherits [IWorkOrderDetailRepository] interface
 * which is responsible for work order detail related network call.
 * This will directly talk to viewModel.
 */
class WorkOrderDetailRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IWorkOrderDetailRepository {

    /**
     * Method to get detail by work order ID
     *
     * @param workOrderId
     * @return [Result]
     */
    override suspend fun getWorkOrderDetails(workOrderId: String): Result<WorkOrderDetailsResponse> {
        // The try/catch is the lambda's last expression, so its Success or Failure becomes the
        // value that withContext returns to the caller.
        return withContext(Dispatchers.IO) {
            try {
                // processNetworkCall returns an untyped value that is cast here; a reply of
                // another type throws ClassCastException, which the catch below turns into a
                // Failure.
                val workOrderDetailsResponse: WorkOrderDetailsResponse =
                    context.processNetworkCall(
                        serverAPI.getWorkOrderDetails(workOrderId)
                    ) as WorkOrderDetailsResponse
                // Saving it to the database
                withContext(Dispatchers.Main) {
                    // Saving happens before Success is built, so a database error here makes the
                    // whole call return Failure even though the server request succeeded.
                    saveDataToDB(workOrderDetailsResponse.data)
                }
                Result.Success(workOrderDetailsResponse)
            } catch (e: Exception) {
                // Only the message is kept: the original exception's type and stack are dropped,
                // and a null message is replaced by the generic "something went wrong" string.
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to get task list of current work order
     *
     * @param url
     * @return  [Result]
     */
    override suspend fun getTaskList(url: String): Result<TaskListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The url is passed to getTasks unchanged, so the caller supplies the full task
                // endpoint for this work order.
                val taskList: TaskListResponse = context.processNetworkCall(
                    serverAPI.getTasks(
                        url
                    )
                ) as TaskListResponse
                // Unlike getWorkOrderDetails, the task list is not written to the database.
                Result.Success(taskList)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to start (Accept) a work order
     *
     * @param workOrderItemData
     * @param isReopenCall
     * @return [Result]
     */

    override suspend fun startWorkOrder(
        workOrderItemData: WorkOrderItemData?,
        isReopenCall: Boolean
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val workOrderDetailsResponse: WorkOrderDetailsResponse
                // Connectivity alone chooses between the server call and the offline queue; a
                // request that fails while online is not queued.
                if (BaseUtil.checkConnection(context)) {
                    // Online, start and re-open use the same startWorkOrder endpoint, and
                    // isReopenCall is ignored; a null item sends a null id.
                    workOrderDetailsResponse = context.processNetworkCall(
                        serverAPI.startWorkOrder(workOrderItemData?.id)
                    ) as WorkOrderDetailsResponse
                } else {
                    // Offline Mode. Start/Accept WO
                    workOrderDetailsResponse = withContext(Dispatchers.Main) {
                        // No close request is passed, so writeWOOperationToDB fills the operation
                        // with the default request: amounts 0f, empty note, closure type "add".
                        if (isReopenCall.not()) { // isReopenCall? flow for Re-open WO part
                            writeWOOperationToDB(
                                workOrderItemData,
                                operationType = 1 // start WO
                            )
                        } else {
                            writeWOOperationToDB(
                                workOrderItemData,
                                operationType = 3 // re-open WO
                            )
                        }
                    }
                }
                // Offline, the response's data is the same workOrderItemData object the caller
                // passed in, now changed in place.
                Result.Success(workOrderDetailsResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to complete a work order
     *
     * @param workorderID
     * @return  [Result]
     */

    override suspend fun completeWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse> {
        // There is no connectivity check here, so an offline device reaches the network call, and
        // its error comes back as a Failure.
        return withContext(Dispatchers.IO) {
            try {
                val workOrderDetailsResponse: WorkOrderDetailsResponse =
                    context.processNetworkCall(
                        serverAPI.completeWorkOrder(
                            workorderID
                        )
                    ) as WorkOrderDetailsResponse
                // The server reply is returned as is and is not saved to the database.
                Result.Success(workOrderDetailsResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to close a work order
     *
     * @param workOrderItemData
     * @param updateCloseRequest
     * @return  [Result]
     */
    override suspend fun closeWorkOrder(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val workOrderDetailsResponse: WorkOrderDetailsResponse
                if (BaseUtil.checkConnection(context)) {
                    // A null request is replaced with the default one, so the server gets amounts
                    // "0", an empty note and closure type "add".
                    workOrderDetailsResponse = context.processNetworkCall(
                        serverAPI.closeWorkOrder(
                            workOrderItemData?.id,
                            updateCloseRequest ?: getDefaultCloseRequest()
                        )
                    ) as WorkOrderDetailsResponse
                } else {
                    // Offline Mode. Perform Close Operation for Task
                    workOrderDetailsResponse = withContext(Dispatchers.Main) {
                        // The 2 is passed as the third positional argument, operationType, which
                        // marks a close in both the stored operation and the built response.
                        writeWOOperationToDB(
                            workOrderItemData,
                            updateCloseRequest,
                            2 // close WO
                        )
                    }
                }
                Result.Success(workOrderDetailsResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to get get payment updated for work order
     *

     * @return  [Result]
     */

    override suspend fun paymentReportUpdate(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkorderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val workOrderDetailsResponse: WorkOrderDetailsResponse
                if (BaseUtil.checkConnection(context)) {
                    // Online, this calls the paymentReportUpdate endpoint, which is separate from
                    // closeWorkOrder, with the same defaulting of a null request.
                    workOrderDetailsResponse = context.processNetworkCall(
                        serverAPI.paymentReportUpdate(
                            workOrderItemData?.id,
                            updateCloseRequest ?: getDefaultCloseRequest()
                        )
                    ) as WorkOrderDetailsResponse
                } else {
                    // Offline Mode. Perform Close Operation for Task
                    workOrderDetailsResponse = withContext(Dispatchers.Main) {
                        // Offline, this queues operation type 2, the same as closeWorkOrder, so
                        // the stored record and the returned status 3 match a close.
                        writeWOOperationToDB(
                            workOrderItemData,
                            updateCloseRequest,
                            2 // close WO
                        )
                    }
                }
                Result.Success(workOrderDetailsResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to approve work order
     *

     * @return  [Result]
     */

    override suspend fun approveWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse> {
        // Approval is online only: there is no offline branch.
        return withContext(Dispatchers.IO) {
            try {
                val workOrderDetailsResponse: WorkOrderDetailsResponse =
                    context.processNetworkCall(
                        serverAPI.approveWorkOrder(
                            workorderID
                        )
                    ) as WorkOrderDetailsResponse
                Result.Success(workOrderDetailsResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to decline work order
     *

     * @return  [Result]
     */

    override suspend fun declineWorkOrder(
        workorderID: String?,
        woDeclineReason: String
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The decline reason is sent as a one-entry map under the key "wo_decline_reason";
                // an empty string is sent as is.
                val workOrderDetailsResponse: WorkOrderDetailsResponse =
                    context.processNetworkCall(
                        serverAPI.declineWorkOrder(
                            workorderID,
                            hashMapOf("wo_decline_reason" to woDeclineReason)
                        )
                    ) as WorkOrderDetailsResponse
                Result.Success(workOrderDetailsResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to submit (Add) rating to the service
     *

     * @return  [AddRaitingResponse]
     */

    override suspend fun addRating(addRatingRequest: AddRaitingRequest): Result<AddRaitingResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Rating goes through serverResidentAPI rather than serverAPI, but gets the same
                // cast and Failure wrapping.
                val addRatingResponse: AddRaitingResponse = context.processNetworkCall(
                    serverResidentAPI.addRaitingToService(
                        addRatingRequest
                    )
                ) as AddRaitingResponse
                Result.Success(addRatingResponse)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(
                            R.string.common_something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Method to get features by slug from DB
     *

     * @return  ServiceCategoryData
     */
    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        // Synchronous with no dispatcher switch, so the lookup runs on whatever thread calls it; a
        // missing slug gives null.
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    /**
     * Method to get Validate Setting details for Property
     *

     * @return  PropertyData
     */
    override fun getValidateSettingPropertyData(): PropertyData? {
        // Also read synchronously on the caller's thread, and may be null.
        return dbHelper.validateSettingPropertyData
    }

    // region DB operation part

    private fun saveDataToDB(workOrderItemData: WorkOrderItemData?) {
        // Only the slug "nwo" gives type 1; any other slug, or a null item or category, gives 2,
        // so "nwo" yields itemType "workorder_type1".
        val woType = if (workOrderItemData?.serviceCategory?.slug == "nwo") 1 else 2
        workOrderItemData?.itemType = "workorder_type" + woType
        // A null item still reaches saveObjectToDB as null, because the safe calls above skip the
        // assignment but not this call.
        dbHelper.saveObjectToDB(workOrderItemData as RealmObject?)
    }

    /**
     * WorkOrder operation (accept/close/re-open) write to DB
     */
    private fun writeWOOperationToDB(
        workOrderItemData: WorkOrderItemData?,
        updateCloseReq: WorkorderEmergencyUpdateCloseRequest? = null,
        operationType: Int
    ): WorkOrderDetailsResponse {
        // This defaulted copy feeds only the stored operation; the response below is built from
        // the caller's original request.
        val updateClsReq = updateCloseReq ?: getDefaultCloseRequest()
        // Declared as var because it is replaced by updateWorkOrderDetailResponse; if anything
        // throws, it is never returned since the catch rethrows.
        var workOrderDetailsResponse = WorkOrderDetailsResponse()
        workOrderDetailsResponse.data = workOrderItemData
        // region Write to DB operation data
        try {
            val operation = WorkorderOfflineOperation().apply {
                // The amounts arrive as strings and are parsed here; a non-numeric value throws
                // NumberFormatException, and the catch below logs it and passes it on to the
                // caller.
                this.amountDue = updateClsReq.amountDue?.toFloat()
                this.amountPaid = updateClsReq.amountPaid?.toFloat()
                this.notes = updateClsReq.closureNote
                // A request with a null closure type is stored as "add", the same as the default
                // request.
                this.closureType = updateClsReq.closureType ?: "add"
                this.operationType = operationType
                // Wall-clock time of queuing, kept with the operation.
                this.timeMs = System.currentTimeMillis()
                // A null item or id is stored as an empty serviceId rather than null.
                this.serviceId = workOrderItemData?.id ?: ""
            }

            // write to database.
            with(dbHelper) {
                // The catch below cancels this transaction if copyToRealm throws between begin and
                // commit.
                mRealm.beginTransaction()
                mRealm.copyToRealm(operation)
                mRealm.commitTransaction()
            }

            // updating state of object if offline
            workOrderItemData?.apply {
                // Status is set to 2 for every operation type here, including a close; the close
                // case is raised to 3 later in updateWorkOrderDetailResponse.
                workOrderStatus = 2
                // Type 2 has no branch here, and updateWorkOrderDetailResponse repeats the type 1
                // and 3 changes, so the later timestamps and names are the ones that remain.
                when (operationType) {
                    1 -> {  // start WO
                        val startedBy = StartedBy()
                        startedBy.firstname = dataManager.firstName
                        startedBy.lastname = dataManager.lastName
                        // The date uses the server's string format from TimeUtil, so it matches
                        // dates that come from the server.
                        startedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                        this.startedBy = startedBy
                    }

                    3 -> {  // re-open WO
                        val reOpenBy = ReOpenedBy()
                        reOpenBy.firstname = dataManager.firstName
                        reOpenBy.lastname = dataManager.lastName
                        reOpenedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                        this.reOpenedBy = reOpenBy
                    }
                }
            }

            // region get WorkOrder Json response (for App UI View)
            workOrderDetailsResponse =
                updateWorkOrderDetailResponse(workOrderItemData, updateCloseReq, operationType)
            // endregion

            var workOrder = dbHelper.mRealm.where(WorkOrderItemData::class.java)
                .equalTo("id", workOrderItemData?.id).findFirst()
            // Only a work order already stored in Realm is overwritten; if none is found, the
            // queued operation is the only record written.
            if (null != workOrder) {
                // This write runs in its own transaction; any exception it raises is caught below,
                // logged and passed on to the caller.
                dbHelper.mRealm.beginTransaction()
                // Writes the changed item over the stored copy with the same id, so offline
                // screens show the new status.
                workOrder = dbHelper.mRealm.copyToRealmOrUpdate(workOrderDetailsResponse.data)
                dbHelper.mRealm.commitTransaction()
            }
        } catch (e: Exception) {
            // Failures here are logged and passed on, so the caller returns a failure result; an
            // open transaction is cancelled first.
            Timber.d("Exception " + e.message)
            // Cancelling only when a transaction is open avoids calling cancel on an idle Realm
            // when the failure happened outside a write.
            if (dbHelper.mRealm.isInTransaction) {
                dbHelper.mRealm.cancelTransaction()
            }
            // Rethrowing lets the public method's catch turn the error into a Failure result.
            throw e
        }
        // endregion
        return workOrderDetailsResponse
    }

    /**
     * Default close workorder request
     */
    private fun getDefaultCloseRequest(): WorkorderEmergencyUpdateCloseRequest {
        // A fresh request is built on each call, so changes made by one caller never reach
        // another.
        val updateClsReq = WorkorderEmergencyUpdateCloseRequest()
        // Amounts are strings, so "0" parses to 0f when the offline operation is stored.
        updateClsReq.amountDue = "0"
        updateClsReq.amountPaid = "0"
        updateClsReq.closureNote = ""
        // "add" is the same closure type used as the fallback in writeWOOperationToDB.
        updateClsReq.closureType = "add"
        return updateClsReq
    }

    /**
     * Update work order detail response.
     */
    private fun updateWorkOrderDetailResponse(
        workOrderItemData: WorkOrderItemData?,
        updateCloseReq: WorkorderEmergencyUpdateCloseRequest?,
        operationType: Int
    ): WorkOrderDetailsResponse {
        val workOrderDetailsResponse = WorkOrderDetailsResponse()
        // The when both changes the item and yields the user-facing message; an unknown operation
        // type leaves the item unchanged and gives an empty message.
        val msg = when (operationType) {
            1 -> {  // start WO
                if (workOrderItemData != null) {
                    val startedBy = StartedBy()
                    startedBy.firstname = dataManager.firstName
                    startedBy.lastname = dataManager.lastName
                    workOrderItemData.startedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.startedBy = startedBy
                }
                // Set outside the null check using a safe call, so a null item quietly keeps the
                // response data null.
                workOrderItemData?.workOrderStatus = 2
                context.resources.getString(R.string.common_accepted)
            }

            // Close is the only branch that copies amounts and note into the item, and it sets
            // closer details instead of starter details.
            2 -> {  // close WO
                if (workOrderItemData != null) {
                    val closedBy = ClosedBy()
                    closedBy.firstname = dataManager.firstName
                    closedBy.lastname = dataManager.lastName
                    workOrderItemData.serviceCloseDate =
                        TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.closedBy = closedBy
                }
                // Parsed from the caller's request, so "12.5" becomes 12.5f; a null request sets
                // both amounts and the note to null, while the queued operation stores 0f.
                workOrderItemData?.amountDue = updateCloseReq?.amountDue?.toFloat()
                workOrderItemData?.amountPaid = updateCloseReq?.amountPaid?.toFloat()
                workOrderItemData?.closureNote = updateCloseReq?.closureNote
                // Status 3 marks closed, replacing the 2 set earlier in writeWOOperationToDB.
                workOrderItemData?.workOrderStatus = 3
                context.resources.getString(R.string.common_closed)
            }

            3 -> {  // re-open WO
                if (workOrderItemData != null) {
                    val reOpenBy = ReOpenedBy()
                    reOpenBy.firstname = dataManager.firstName
                    reOpenBy.lastname = dataManager.lastName
                    workOrderItemData.reOpenedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.reOpenedBy = reOpenBy
                }
                // A re-open puts the status back to 2, the same value used for a started work
                // order.
                workOrderItemData?.workOrderStatus = 2
                context.resources.getString(R.string.workorder_reopened_title)
            }

            else -> ""
        }
        // The message comes from string resources, so it follows the device language.
        workOrderDetailsResponse.msg = msg
        // The response carries the same item object that was changed above, not a copy.
        workOrderDetailsResponse.data = workOrderItemData
        return workOrderDetailsResponse
    }

    // endregion
}
