/*
 * Implements the work-order delete calls by running each server request on the IO dispatcher and
 * wrapping the outcome in a Result. The value processNetworkCall returns becomes a Success. Any
 * exception from the request or its processing becomes a Failure.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkorderManagerRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager,
) : IWorkorderManagerRepository {

    /**
     * withContext moves the request off the caller's thread, so callers may invoke this from the
     * main dispatcher.
     */
    override suspend fun deleteLabor(workOrderId: String, workOrderLaborId: String): Result<DeleteLaborResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = processNetworkCall(context, serverAPI.deleteLaborFromWorkOrder(workOrderId, workOrderLaborId))
            Result.Success(response)
        } catch (ex: Exception) {
            // The Failure carries a new Exception holding only the message, so the original type
            // and stack trace are dropped. A null message falls back to the generic localized
            // string.
            Result.Failure(exception = Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun deleteMaterial(workOrderId: String, workOrderMaterialId: String): Result<DeleteMaterialResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = processNetworkCall(context, serverAPI.deleteMaterialFromWorkOrder(workOrderId, workOrderMaterialId))
            Result.Success(response)
        } catch (ex: Exception) {
            // Uses the same error handling as deleteLabor, so both calls report failures in the
            // same shape.
            Result.Failure(exception = Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
