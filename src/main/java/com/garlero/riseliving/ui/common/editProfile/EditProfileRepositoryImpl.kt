/*
 * Sends a profile update to the server and, if that succeeds and image data is given, uploads a
 * profile picture as a second call. Both requests are filled with the token and user ID from
 * dataManager before they are sent. Each call's response code decides between Result.Success and
 * Result.Failure. A non-200 code or a thrown exception becomes a Result.Failure, and its message
 * falls back to the common_something_went_wrong string when none is given.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfilePictureResponse
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileRepositoryImpl @Inject constructor(val context: Context,
                                                    val serverAPI: ServerAPI,
                                                    val dbHelper: DBHelper,
                                                    val dataManager: DataManager): IEditProfileRepository {

    override suspend fun updateUserProfileInformation(user: UpdateUserProfileRequest,
                                                      imageData: String?): Result<UpdateUserProfileResponse> {
        try {
            // These fields on the caller's request are overwritten with the session and chat or
            // visitor-call values held in dataManager, so anything the caller set for them is
            // replaced.
            user.token = dataManager.token
            user.userId = dataManager.userId
            user.availableForChat = dataManager.getAvailableForChat()
            user.availableForGroupChat = dataManager.getAvailableForGroupChat()
            // Both visitor-call flags are compared against true, so a null value in dataManager is
            // sent as false.
            user.setEnableCallForVisitor(dataManager.isUserEnableCallForVisitorPhone == true)
            user.setEnableCallForVisitorVideo(true == dataManager.isUserEnableCallForVisitorVideo)
            user.setAllowedInKiosk(dataManager.isAllowedInKiosk)
            // processNetworkCall runs the request, and any exception it throws is caught below and
            // reported as a failure.
            val response: UpdateUserProfileResponse = processNetworkCall(context, serverAPI.updateUserProfile(user))
            when (response.code) {
                200 -> {
                    // The picture is uploaded only after the profile update succeeded
                    if (!imageData.isNullOrEmpty()) {
                        // A failed picture upload is returned as a failure; otherwise the profile
                        // response is returned.
                        val pictureResult = updateUserProfilePicture(imageData)
                        if (pictureResult is Result.Failure) {
                            return Result.Failure(pictureResult.exception)
                        }
                    }
                }
                else -> {
                    return Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
                }
            }
            // This is reached only for code 200, and it returns the profile response even when a
            // picture was uploaded; the picture response itself is discarded.
            return Result.Success(response)
        } catch (exception: Exception) {
            return Result.Failure(exception = Exception(exception.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Runs on Dispatchers.IO and returns a Result instead of throwing. A response code other than
     * 200, for example 500 with a null message, becomes a failure carrying the localized fallback
     * text.
     */
    private suspend fun updateUserProfilePicture(imageData: String): Result<UpdateUserProfilePictureResponse> = withContext(Dispatchers.IO) {
        try {
            val updateUserProfilePictureRequest = UpdateUserProfilePictureRequest()
            updateUserProfilePictureRequest.token = dataManager.token
            updateUserProfilePictureRequest.userId = dataManager.userId
            updateUserProfilePictureRequest.imagedata = imageData
            val response: UpdateUserProfilePictureResponse = processNetworkCall(context, serverAPI.updateUserProfilePicture(updateUserProfilePictureRequest))
            if (response.code == 200) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }

        } catch (exception: Exception) {
            Result.Failure(exception = Exception(exception.message
                ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
