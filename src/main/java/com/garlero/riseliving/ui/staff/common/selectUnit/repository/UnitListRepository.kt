/*
 * Supplies the unit list to LiveData observers, either from units cached in Realm or from one
 * server request. getUnitList checks dataManager's loaded flag to choose the source. The network
 * path posts the server response, while failures and empty results go through setErrorDataValue,
 * which posts a response carrying only a message. getUnitListFromDB reads the cached UnitModel
 * rows, copies them out of Realm and wraps them in a new UnitListResponse. Each call creates its
 * own MutableLiveData, so callers must observe the instance returned to them.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager

import io.realm.Realm

import javax.inject.Inject

import retrofit2.Call

import timber.log.Timber

open class UnitListRepository @Inject constructor(
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager,
    private val realm: Realm
) {

    open fun getUnitList(propertyId: String?): MutableLiveData<UnitListResponse> {
        Timber.d("UnitListRepository: getUnitList, propertyId: $propertyId, dataManager.isUnitListLoaded: ${dataManager.isUnitListLoaded()}")
        val unitListData = MutableLiveData<UnitListResponse>()
        // Once the cache is marked loaded, the network is skipped entirely and the value is set
        // synchronously before returning.
        if (dataManager.isUnitListLoaded()) {
            getUnitListFromDB(propertyId, unitListData)
        } else {
            // With a null or empty propertyId and no cache, no request is made and the returned
            // LiveData never receives a value.
            if (!propertyId.isNullOrEmpty()) {
                val map: HashMap<String, Any> = HashMap()
                // Asks the server for every unit of the property in one response rather than a
                // page.
                map["skip_pagination"] = true
                val propertyIdList = ArrayList<String>()
                propertyIdList.add(propertyId)
                val unitCall = serverAPI.getUnitList(map, propertyIdList)
                ApiHelper.enqueueWithRetry(
                    unitCall,
                    object : OnCallbackListener<UnitListResponse> {
                        override fun onFailure(
                            call: Call<UnitListResponse>,
                            error: ErrorModel?,
                            shouldRetry: Boolean
                        ) {
                            // A null error, or one without msg, falls back to the generic
                            // unexpected-error text.
                            setErrorDataValue(unitListData, error?.msg)
                        }

                        override fun onResponse(response: UnitListResponse?) {
                            // A response whose unitListData or result is null is reported as an
                            // error rather than posted as an empty list.
                            if (response?.unitListData?.result != null) {
                                unitListData.value = response
                            } else {
                                setErrorDataValue(unitListData)
                            }
                        }
                    }
                )
            }
        }
        return unitListData
    }

    /**
     * Always reads the whole cache, since a null propertyId takes the unfiltered branch below.
     */
    open fun getUnitListCache(): MutableLiveData<UnitListResponse> {
        val unitListData = MutableLiveData<UnitListResponse>()
        getUnitListFromDB(null, unitListData)
        return unitListData
    }

    private fun getUnitListFromDB(
        propertyId: String?,
        responseData: MutableLiveData<UnitListResponse>
    ) {
        // For super staff with propertyId "12", only rows whose propertyId field is "12" are read;
        // otherwise every cached UnitModel is read. isSuperStaff() == true also treats a null flag
        // as not super staff.
        val booksList =
            if (dataManager.isSuperStaff() == true && propertyId != null) {
                dbHelper.getObjectListByClassAndField("propertyId", propertyId, UnitModel())
            } else {
                dbHelper.getObjectListByClass(UnitModel())
            }
        // The cached list is only used when every stored entry is a UnitModel
        booksList?.filterIsInstance<UnitModel>()?.takeIf { it.size == booksList.size }
            ?.let { cachedList ->
                val copiedList = realm.copyFromRealm(cachedList)
                // copyFromRealm yields unmanaged copies usable after the Realm query; if the copy
                // is not an ArrayList, result and count become null.
                val booksListArray = copiedList as? ArrayList<UnitModel>
                val booksListResponse = UnitListResponse()
                val responseData2 = booksListResponse.UnitListData()
                responseData2.result = booksListArray
                responseData2.count = booksListArray?.size
                booksListResponse.unitListData = responseData2
                responseData.value = booksListResponse
            }
    }

    /**
     * Sets only msg on a fresh response, so observers see no unit data alongside the error.
     */
    fun setErrorDataValue(
        responseData: MutableLiveData<UnitListResponse>,
        msg: String? = null
    ) {
        val booksListResponse = UnitListResponse()
        booksListResponse.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        responseData.value = booksListResponse
    }
}
