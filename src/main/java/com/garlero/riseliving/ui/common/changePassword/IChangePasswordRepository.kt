/*
 * Declares the suspending contract for saving a new password, which returns a Result that
 * ChangePasswordViewModel publishes.
 */
package com.garlero.riseliving.ui.common.changePassword

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse

interface IChangePasswordRepository {
    suspend fun savePasswordToServer(saveRequest: ChangePasswordRequest): Result<ChangePasswordResponse>
}
