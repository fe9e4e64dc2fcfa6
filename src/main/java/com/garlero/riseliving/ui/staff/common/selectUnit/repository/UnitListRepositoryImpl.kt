/*
 * Provides the unit list as a Result for coroutine callers, choosing between the Realm cache and
 * the server by dataManager's loaded flag. getUnitList runs on the IO dispatcher and either calls
 * getUnitListFromDB, which moves to the main thread for the Realm query, or sends the request
 * through processNetworkCall. Any exception on either path becomes a Result.Failure with a
 * message. verifyAndUpdateDBList separately hands a full cache load to BaseServerDataHelper when
 * none is running or finished.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class UnitListRepositoryImpl @Inject constructor(
    internal val context: Context,
    internal val serverAPI: ServerAPI,
    internal val dbHelper: DBHelper,
    internal val dataManager: DataManager,
) : IUnitListRepositoryImpl {

    override fun verifyAndUpdateDBList(propertyId: String?) {
        // Checking the loading flag too keeps repeated calls from starting a second load while one
        // is in progress.
        if (!dataManager.isUnitListLoading() && !dataManager.isUnitListLoaded()) {
            BaseServerDataHelper(context).getUnitList(context, dataManager, dbHelper)
        }
    }

    override suspend fun getUnitList(propertyId: String?): Result<UnitListResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // A successful result here may hold an empty response, since getUnitListFromDB
                // returns one even when the cache is unusable.
                val response = if (dataManager.isUnitListLoaded()) {
                    getUnitListFromDB(propertyId)
                } else {
                    val map: HashMap<String, Any> = HashMap()
                    map["skip_pagination"] = true
                    val propertyIdList = ArrayList<String?>()
                    propertyIdList.add(propertyId)
                    val unitCall = serverAPI.getUnitList(map, propertyIdList)
                    // A response of another type throws ClassCastException, which the catch below
                    // turns into a Failure.
                    val response = processNetworkCall(context, unitCall) as UnitListResponse
                    response
                }
                Result.Success(response)
            } catch (e: Exception) {
                // Uses the exception's own message when present, else the generic
                // something-went-wrong string.
                val errorMessage =
                    e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                Result.Failure(Exception(errorMessage))
            }
        }
    }

    override suspend fun getUnitListFromDB(propertyId: String?): UnitListResponse {
        // Switches to the main thread for dbHelper and its Realm, even though getUnitList calls
        // this from the IO dispatcher.
        return withContext(Dispatchers.Main) {
            val booksListResponse = UnitListResponse()
            val unitList =
                if (dataManager.isSuperStaff() == true && propertyId != null) {
                    dbHelper.getObjectListByClassAndField("propertyId", propertyId, UnitModel())
                } else {
                    dbHelper.getObjectListByClass(UnitModel())
                }
            // The cached list is only used when every stored entry is a UnitModel
            unitList?.filterIsInstance<UnitModel>()
                ?.takeIf { it.size == unitList.size }
                ?.let { cachedList ->
                    val copiedList = dbHelper.mRealm.copyFromRealm(cachedList)
                    // If the copy is not an ArrayList, result and count are null; a null or mixed
                    // cache leaves unitListData unset on the returned response.
                    val booksListArray = copiedList as? ArrayList<UnitModel>
                    val responseData2 = booksListResponse.UnitListData()
                    responseData2.result = booksListArray
                    responseData2.count = booksListArray?.size
                    booksListResponse.unitListData = responseData2
                }
            booksListResponse
        }
    }
}
