/*
 * Declares the Blubox operations as suspend functions that return Result, so callers branch on
 * success or failure without catching exceptions.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.repository

import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncCredentialsResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse

interface IBluboxRepository {

    suspend fun bluboxLogin(email: String, password: String): Result<LoginResponse>
    suspend fun refreshLogin(): Result<LoginResponse>
    suspend fun generateCredential(): Result<GenerateCredentialResponse>
    suspend fun syncPersonCard(): Result<SyncCredentialsResponse>
    /**
     * On success this returns the same device information that was passed in.
     */
    suspend fun transferCredentials(deviceInformation: BluBoxDeviceInformation): Result<BluBoxDeviceInformation>
}
