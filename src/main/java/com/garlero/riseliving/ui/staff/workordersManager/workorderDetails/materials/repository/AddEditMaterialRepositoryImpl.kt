/*
 * Implements the material repository by calling the server API on the IO dispatcher and wrapping
 * each outcome in a Result. Every method hands its API call to processNetworkCall and returns the
 * value as Success. Any exception becomes a Failure that carries the exception's message or, when
 * that message is null, a generic localized error string.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditMaterialRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IAddEditMaterialRepository {

    override suspend fun getMaterialCategoryList(): Result<MaterialCategoryList> {
       // Switching to IO keeps the network work off the caller's thread, so a ViewModel can call
       // this from the main thread.
       return withContext(Dispatchers.IO) {
           try {
               val response: MaterialCategoryList = processNetworkCall(context, serverAPI.getMaterialCategoryList())
               Result.Success(response)
           } catch (e: Exception) {
               // Rewrapping keeps only the message, so the original exception type and cause are
               // not passed on to callers.
               val errorMessage =
                   e.message ?: context.resources.getString(R.string.common_something_went_wrong)
               Result.Failure(Exception(errorMessage))
           }
       }
    }
    override suspend fun addEditMaterial(
        addEditMaterialRequest: AddEditMaterialRequest,
        workOrderId: String?,
        materialId: String?,
        isEdit: Boolean?
    ): Result<AddEditMaterialResponse> {
        return withContext(Dispatchers.IO) {
            try {
                var response : AddEditMaterialResponse
                // This add call is created before the branch, but it is only processed when isEdit
                // is false.
                val addRequest = serverAPI.addMaterial(workOrderId, addEditMaterialRequest)
                // Only an explicit false takes the add path; true and null both send the edit
                // request with materialId.
                if(isEdit == false) {
                    response = processNetworkCall(context, addRequest)
                } else {
                    val request = serverAPI.editMaterial(workOrderId, materialId, addEditMaterialRequest)
                    response = processNetworkCall(context, request)
                }
                Result.Success(response)
            } catch (e: Exception) {
                val errorMessage =
                    e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }
}
