/*
 * Contract the edit-profile ViewModel calls to submit a profile update with optional image data,
 * returning a Result it forwards to observers.
 */
package com.garlero.riseliving.ui.common.editProfile

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse

interface IEditProfileRepository {
    suspend fun updateUserProfileInformation(
        user: UpdateUserProfileRequest,
        imageData: String?
    ): Result<UpdateUserProfileResponse>
}
