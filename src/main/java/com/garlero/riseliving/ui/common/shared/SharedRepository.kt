/*
 * Wraps three server calls in suspend functions built on the shared DataManager and
 * ServerResidentAPI. The home check reduces its response to a Boolean. The PIN reset sends
 * identity fields read from DataManager and stores any returned PIN back into it. The QR lookup
 * wraps its outcome in a Result. Each method catches its own exceptions, so callers get false,
 * nothing, or a Result.Failure instead of a thrown Exception.
 */
package com.garlero.riseliving.ui.common.shared

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.fetchHomeCheckData
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedRepository @Inject constructor(
    val context: Context,
    val helper: DBHelper,
    val dataManager: DataManager,
    val residentAPI: ServerResidentAPI
) {
    /**
     * Returns true only when the response carries both user data and property data; a missing part
     * or any caught exception gives false.
     */
    suspend fun homeCheckApi(): Boolean {
        return try {
            val response: HomeCheckResponse = fetchHomeCheckData(context, dataManager)
            return response.usersData != null && response.propertyData != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    suspend fun resetPinCode() {
        try {
            // The request is filled from whatever user name, property id and user id DataManager
            // holds at the time of the call.
            val requestModel = GenerateAddPinCodeRequest()
            requestModel.pmUserName = dataManager.userName
            requestModel.propertyId = dataManager.propertyId
            requestModel.staffUserId = dataManager.userId

            val apiCall = residentAPI.updatePinCode(requestModel)
            val response = processNetworkCall<GenerateAddPinCodeResponse>(context, apiCall)
            // A null PIN in the response leaves the stored package PIN unchanged.
            response.pinCode?.let { dataManager.setPackagePinCode(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getQRCode(): Result<GetQRCodeResponse> {
        // Runs on the IO dispatcher, unlike the other two methods, which stay on the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val apiCall = residentAPI.getQRCode()
                val response = processNetworkCall<GetQRCodeResponse>(context, apiCall)
                Result.Success(response)
            } catch (exception: Exception) {
                // An exception with no message gets the localized generic error string instead, so
                // the Failure always carries a non-null message.
                Result.Failure(
                    Exception(
                        exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }
    }

}
