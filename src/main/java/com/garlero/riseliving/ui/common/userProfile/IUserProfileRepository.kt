/*
 * Declares user profile operations: four suspending calls wrap their responses in Result, one
 * suspends with no return value, and one plain call may return no profile.
 */
package com.garlero.riseliving.ui.common.userProfile

import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.staff.LogOutResponse

interface IUserProfileRepository {
    suspend fun logoutUser():Result<LogOutResponse>

    /**
     * Gives no Result, so callers get neither a response nor a failure value from it.
     */
    suspend fun homeCheckApi()

    suspend fun getProfileInfo(): Result<GetProfileInfoResponse>

    suspend fun getQRCode(): Result<GetQRCodeResponse>

    suspend fun generatePinCode(): Result<GenerateAddPinCodeResponse>

    /**
     * Callable outside a coroutine; callers must handle null.
     */
    fun getUserProfile():UserProfileMaster?
}
