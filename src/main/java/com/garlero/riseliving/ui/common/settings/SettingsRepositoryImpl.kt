/*
 * Sends the user's settings to the server's profile update endpoint and reports the outcome as a
 * Result. Before the call, it overwrites the token, ids, names, phone and email in the request
 * with values from the data manager. Any exception, or a response code other than 200, becomes a
 * Failure. Its message comes from the server or the exception, or else from a generic string
 * resource.
 */
package com.garlero.riseliving.ui.common.settings

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(val context: Context,
                                                 val serverAPI: ServerAPI,
                                                 val dataManager: DataManager,
                                                 val dbHelper: DBHelper) : ISettingsRepository {

    override suspend fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest): Result<UpdateUserProfileResponse> {
        return try {
            // This changes the passed request in place, so any values the caller set in these
            // fields are replaced.
            updateUserProfileRequest.token = dataManager.getToken()
            updateUserProfileRequest.userId = dataManager.getUserId()
            updateUserProfileRequest.propertyId = dataManager.getPropertyId()
            updateUserProfileRequest.firstname = dataManager.getFirstName()
            updateUserProfileRequest.lastname = dataManager.getLastName()
            updateUserProfileRequest.phoneNo = dataManager.getUserPhone()
            updateUserProfileRequest.email = dataManager.getUserEmail()

            // If the response is another type, the cast throws ClassCastException, and the catch
            // below turns that into a Failure.
            val response = processNetworkCall(context, serverAPI.updateUserProfile(updateUserProfileRequest)) as UpdateUserProfileResponse
            if (response.code == 200) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
