/*
 * Fetches contacts for the property id held by DataManager on the IO dispatcher and wraps the
 * outcome in Result, so callers get either the parsed response or a Failure rather than an
 * exception.
 */
package com.garlero.riseliving.ui.resident.contacts.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PropertyContactRepositoryImpl(
    private val context: Context,
    private val dataManager: DataManager,
    private val serverResidentAPI: ServerResidentAPI
) : IPropertyContactRepository {

    override suspend fun getPropertyContactList(): Result<PropertyContactResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context,
                    serverResidentAPI.getPropertyContactList(dataManager.getPropertyId())
                ) as PropertyContactResponse
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message
                    ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }
}
