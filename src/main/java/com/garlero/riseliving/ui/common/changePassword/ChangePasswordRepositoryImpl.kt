/*
 * Sends a change-password request for the DataManager's user through ServerAPI and turns the
 * outcome into a Result, so the view model never has to handle raw responses.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class ChangePasswordRepositoryImpl @Inject constructor(
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val context: Context
) : IChangePasswordRepository {

    override suspend fun savePasswordToServer(saveRequest: ChangePasswordRequest): Result<ChangePasswordResponse> {
        try {
            // This overwrites whatever usersId the caller set, mutating the passed request so it
            // always targets the manager's user.
            saveRequest.usersId = manager.userId
            val call = serverAPI.changePassword(saveRequest)
            val response = processNetworkCall(context, call)

            // A null response or any code other than 200 counts as failure, and the server's msg
            // is used when present, otherwise a generic string.
            return if (response?.code == 200) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(response?.msg  ?: context.resources.getString(R.string.common_something_went_wrong)))
            }

        } catch (e: Exception) {
            // Exceptions are not rethrown; they become a Failure carrying the generic string when
            // the exception has no message.
            return Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
