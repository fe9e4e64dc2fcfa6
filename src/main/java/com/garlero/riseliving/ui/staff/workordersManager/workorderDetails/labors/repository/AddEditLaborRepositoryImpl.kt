/*
 * Fetches the labor list and adds or edits a labor entry through the server API, off the main
 * thread. Each method switches to the IO dispatcher, hands the raw API result to
 * processNetworkCall and casts that to the expected response type. A success is wrapped in
 * Result.Success, and any thrown exception becomes a Result.Failure.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context is used both by processNetworkCall and to load the fallback error string.
 */
class AddEditLaborRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IAddEditLaborRepository {
    override suspend fun getLaborList(): Result<LaborListResponse> =
        withContext(Dispatchers.IO) {
            // Any exception in this block is caught here and becomes a Failure instead of reaching
            // the caller, including a ClassCastException from the cast below.
            return@withContext try {
                val serverAPI = serverAPI.getLaborsList()
                // If processNetworkCall returns anything other than a LaborListResponse, this cast
                // throws and the catch turns it into a Failure.
                val response = processNetworkCall(context, serverAPI) as LaborListResponse
                Result.Success(response)
            } catch (e: Exception) {
                // The exception's own message is kept when it has one; a null message is replaced
                // by the localized generic error string.
                Result.Failure(
                    Exception(
                        e.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }

    /**
     * Only the edit call receives workOrderLaborId; the add call gets just workOrderId and the
     * request.
     */
    override suspend fun addEditLabor(
        addEditLaborRequest: AddLaborRequest,
        workOrderId: String?,
        workOrderLaborId: String?,
        isEdit: Boolean?
    ): Result<AddEditLaborResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The add call is used only when isEdit is explicitly false; otherwise the edit call is used
                val apiResponse = serverAPI.addLabor(workOrderId, addEditLaborRequest).takeIf { isEdit == false }
                    ?: serverAPI.editLabor(workOrderId, workOrderLaborId, addEditLaborRequest)
                // The cast to AddEditLaborResponse applies to whichever call was chosen above, so
                // both must yield that type.
                val response =
                    processNetworkCall(context, apiResponse) as AddEditLaborResponse
                Result.Success(response)
            } catch (e: Exception) {
                // Uses the same fallback rule as getLaborList: the exception message, or the
                // generic string when it is null.
                Result.Failure(
                    Exception(
                        e.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
}
