/*
 * Declares a contract for sending a user profile update request to the server and returning the
 * response wrapped in Result.
 */
package com.garlero.riseliving.ui.common.settings

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse

interface ISettingsRepository {
    /**
     * This is a suspend function, so it must be called from a coroutine or another suspend
     * function.
     */
    suspend fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest): Result<UpdateUserProfileResponse>
}
