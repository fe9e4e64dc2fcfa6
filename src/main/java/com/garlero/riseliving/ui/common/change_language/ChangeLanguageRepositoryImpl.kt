/*
 * Sends the chosen language to the server for the current user and wraps the outcome in a Result.
 * The blocking call runs on the IO dispatcher, so callers can invoke it from the main thread.
 */
package com.garlero.riseliving.ui.common.change_language

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.ChangeLanguageRequest
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeLanguageRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager
) : IChangeLanguageRepository {
    override suspend fun updateLanguage(languageMaster: LanguageMaster): Result<ChangeLanguageResponse>{
        return withContext(Dispatchers.IO) {
            try {
                val changeLanguageRequest = ChangeLanguageRequest()
                changeLanguageRequest.locale = languageMaster.requestLocale
                val call = serverAPI.updateLanguage(dataManager.userId, changeLanguageRequest)
                // If processNetworkCall returns any other type, the cast fails, and the catch
                // below handles that exception like any network error.
                val updateLanguageResponse = processNetworkCall(context, call) as ChangeLanguageResponse
                return@withContext Result.Success(updateLanguageResponse)
            }
            catch (e: Exception) {
                // Uses the localized generic error text when the caught exception has no message.
                return@withContext Result.Failure(Exception((e.message ?: context.resources.getString(R.string.common_something_went_wrong))))
            }
        }
    }
}
