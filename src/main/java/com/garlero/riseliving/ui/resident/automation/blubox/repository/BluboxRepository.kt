/*
 * Wraps the Blubox SDK and the resident server API so that each operation runs on the IO
 * dispatcher and returns a Result instead of throwing. Every SDK call looks up the SDK again
 * through BluboxHelper.getInstance(context). A missing SDK or a null response becomes a generic
 * failure message, and an error object on the response becomes a failure. generateCredential goes
 * through the server API instead. Caught exceptions are rebuilt so that only their message
 * survives.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository

import android.content.Context
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncCredentialsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.blubox.exception.BluboxApiException
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The application context serves both the SDK lookup and the localized error strings.
 */
class BluboxRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverResidentAPI: ServerResidentAPI
) : IBluboxRepository {

    override suspend fun bluboxLogin(
        email: String,
        password: String
    ): Result<LoginResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            val credentials = UserCredentials(email = email, password = password)
            // The safe call sends both a null SDK and a null login result to the null branch, so
            // neither case can be told apart from the other here.
            when (val loginResponse = BluboxHelper.getInstance(context).bluIdSDK?.login(credentials)) {
                null -> Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                else -> loginResponse.error?.let { error ->
                    val errorMessage = when (error.code) {
                        // Code 400 maps to the wrong-credentials string. Any other code yields
                        // null, so the elvis falls back to the SDK's own message; a code of 500,
                        // for example, surfaces error.message.
                        400 -> context.resources.getString(R.string.blubox_username_password_error)
                        else -> null
                    } ?: error.message
                    Result.Failure(Exception(errorMessage))
                } ?: Result.Success(loginResponse)
            }
        } catch (e: Exception) {
            // A new Exception replaces the caught one, so its type and stack trace are dropped and
            // only its message is kept.
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun refreshLogin(): Result<LoginResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Unlike bluboxLogin, an SDK error here is wrapped in BluboxApiException with no 400
            // mapping, so callers receive the raw error object.
            when (val loginResponse = BluboxHelper.getInstance(context).bluIdSDK?.refreshLogin()) {
                null -> Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                else -> loginResponse.error?.let { Result.Failure(BluboxApiException(it)) } ?: Result.Success(loginResponse)
            }
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun generateCredential(): Result<GenerateCredentialResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Only an exception from processNetworkCall or the API call reaches the failure
                // branch; whatever it returns is treated as success.
                val response = processNetworkCall(context, serverResidentAPI.generateCredentials())
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    override suspend fun syncPersonCard(): Result<SyncCredentialsResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // This follows the refreshLogin pattern: an error object becomes a
                // BluboxApiException and anything else is a success.
                when (val response = BluboxHelper.getInstance(context).bluIdSDK?.syncPersonCards()) {
                    null -> Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
                    else -> response.error?.let { Result.Failure(BluboxApiException(it)) } ?: Result.Success(response)
                }
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    override suspend fun transferCredentials(
        deviceInformation: BluBoxDeviceInformation
    ): Result<BluBoxDeviceInformation> = withContext(Dispatchers.IO) {
        // Every failure path in this method attaches deviceInformation, so a caller handling
        // several devices can tell which transfer failed.
        return@withContext try {
            // The SDK returns an error object on failure and null on success
            val sdk = BluboxHelper.getInstance(context).bluIdSDK
                ?: return@withContext Result.Failure(
                    BluboxApiException(
                        message = context.resources.getString(R.string.common_something_went_wrong),
                        deviceInformation = deviceInformation
                    )
                )
            val response = sdk.transferCredential(
                deviceInformation.deviceId
            )
            // A missing SDK is reported as a failure above, so null here means a real success.
            Timber.d("BluboxRepository-transferCredentials-response: $response")
            // The null check is inverted compared with the other methods: a non-null result here
            // is the error.
            if (response != null) {
                Result.Failure(BluboxApiException(bluBoxError = response, deviceInformation = deviceInformation))
            } else {
                Result.Success(deviceInformation)
            }
        } catch (e: Exception) {
            // This mirrors the other catch blocks but keeps the BluboxApiException type together
            // with the device that failed.
            Result.Failure(
                BluboxApiException(
                    message = e.message ?: context.resources.getString(R.string.common_something_went_wrong),
                    deviceInformation = deviceInformation
                )
            )
        }
    }


}
