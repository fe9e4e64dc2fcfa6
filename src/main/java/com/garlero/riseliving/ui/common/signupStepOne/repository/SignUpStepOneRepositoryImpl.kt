/*
 * Fetches signup property and unit lists from the server on the IO dispatcher and turns the
 * outcome into Result values. Each method hands the API call to processNetworkCall, casts what it
 * returns to the expected response type and wraps it in Success. Any Exception thrown along the
 * way, including a failed cast, becomes a Failure.
 */
package com.garlero.riseliving.ui.common.signupStepOne.repository

import android.content.Context
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpStepOneRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ISignUpStepOneRepository {

    override suspend fun getPropertyList(queryMap: HashMap<String, Any>): Result<PropertyListResponse>  =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The bundle identifier is sent with the property query, while the unit query is
                // not given it.
                Result.Success(processNetworkCall(context, serverAPI.getPropertyList(BaseUtil.bundleIdentifier, queryMap)) as PropertyListResponse)
            }catch (e: Exception) {
                // Only the message is kept, so the original exception type and stack trace are
                // dropped.
                Result.Failure(Exception(e.message))
            }
        }


    override suspend fun getUnitList(queryMap: HashMap<String, Any>, propertyIdList:ArrayList<String>): Result<UnitListResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.Success(processNetworkCall(context, serverAPI.getUnitList(queryMap, propertyIdList)) as UnitListResponse)
            }catch (e: Exception) {
                Result.Failure(Exception(e.message))
            }
        }

}
