/*
 * Wraps the Schlage lock endpoints so each request returns a new MutableLiveData at once and fills
 * it later from the ApiHelper.enqueueWithRetry callback. Success and failure both arrive as one
 * response object: failures post a fresh empty response whose errorMessage is set, so observers
 * tell them apart by that field. The paged device list call is stored in ongoingApiCalls under a
 * tag, which cancelOngoingRequest uses to stop it. Failures of a cancelled call are not posted, so
 * its LiveData gets no value.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.repository

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import retrofit2.Call

/**
 * The resident API serves config, credentials, unlock and the property-scoped device list, while
 * the other API serves the paged, filterable device list; DataManager supplies the endpoint and
 * property ids sent with requests.
 */
class SchlageRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager
) {
    // Device list calls keyed by "2" (unit locks only) or "1" (others), so they can be cancelled by tag
    private val ongoingApiCalls = ArrayMap<String, Call<*>>()

    /**
     * A null body is treated like a failure and posts the generic error.
     */
    fun getConfigInfo(): MutableLiveData<SchlageConfigInfoResponse> {
        val data = MutableLiveData<SchlageConfigInfoResponse>()
        val call = serverResidentAPI.getSchlageConfigInfo()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SchlageConfigInfoResponse> {
            override fun onResponse(response: SchlageConfigInfoResponse?) {
                if (response != null) {
                    data.value = response
                } else {
                    setErrorInConfigInfo(data)
                }
            }

            override fun onFailure(call: Call<SchlageConfigInfoResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setErrorInConfigInfo(data, errorModel?.msg)
            }
        })
        return data
    }

    fun generateCredentials(): MutableLiveData<CredentialsResponse> {
        val data = MutableLiveData<CredentialsResponse>()
        // The endpoint id is read from DataManager when this is called, not when the response
        // arrives.
        val call = serverResidentAPI.generateCredentials(dataManager.getEndPointID())
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CredentialsResponse> {
            override fun onResponse(response: CredentialsResponse?) {
                if (response != null) {
                    data.value = response
                } else {
                    setErrorForCredentials(data)
                }
            }

            override fun onFailure(call: Call<CredentialsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setErrorForCredentials(data, errorModel?.msg)
            }
        })
        return data
    }

    /**
     * This overload sends only the property id and is never put in ongoingApiCalls, so
     * cancelOngoingRequest cannot stop it.
     */
    fun fetchDeviceList(): MutableLiveData<SchlageDeviceResponse> {
        val data = MutableLiveData<SchlageDeviceResponse>()
        val call = serverResidentAPI.getSchlageDeviceList(dataManager.getPropertyId())
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SchlageDeviceResponse> {
            override fun onResponse(response: SchlageDeviceResponse?) {
                if (response != null) {
                    data.value = response
                } else {
                    setErrorForDeviceList(data)
                }
            }

            override fun onFailure(call: Call<SchlageDeviceResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setErrorForDeviceList(data, errorModel?.msg)
            }
        })
        return data
    }

    /**
     * The position is stamped onto the success and error results alike, so the caller can map an
     * unlock outcome back to the row it came from.
     */
    fun unlockSchlageDevice(deviceId: String?, position: Int): MutableLiveData<UnlockDeviceResponse> {
        val data = MutableLiveData<UnlockDeviceResponse>()
        val call = serverResidentAPI.unlockSchlageDevice(deviceId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<UnlockDeviceResponse> {
            override fun onResponse(response: UnlockDeviceResponse?) {
                if (response != null) {
                    response.itemPosition = position
                    data.value = response
                } else {
                    setErrorForUnlockSchlageDevice(data, position)
                }
            }

            override fun onFailure(call: Call<UnlockDeviceResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setErrorForUnlockSchlageDevice(data, position, errorModel?.msg)
            }
        })
        return data
    }

    fun fetchDeviceList(
        fetchUnitLockOnly: Boolean?,
        fetchLockOnly: Boolean?,
        page: Int?,
        searchTerm: String?,
    ): MutableLiveData<SchlageDeviceResponse> {
        val data = MutableLiveData<SchlageDeviceResponse>()
        val call = serverAPI.getSchlageDeviceList(
            fetchUnitLockOnly, fetchLockOnly, page,
            perpPage = if (fetchLockOnly == true) SCHLAGE_DEVICE_LIST_LIMIT else SCHLAGE_READER_DEVICE_LIST_LIMIT,
            searchTerm
        )
        // For example, fetchUnitLockOnly true gives key "2", and false or null gives "1". A newer
        // call under the same key replaces the older one here, so only the newest call for a tag
        // can be cancelled.
        ongoingApiCalls[(if (fetchUnitLockOnly == true) 2 else 1).toString()] = call
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SchlageDeviceResponse> {
            override fun onResponse(response: SchlageDeviceResponse?) {
                if (response != null) {
                    // Each raw device is wrapped in a SchlageDevice carrying the unit-lock flag.
                    // If data or device is null, schlageDeviceList is left untouched and the
                    // response is still posted.
                    response.data?.device?.let {
                        response.schlageDeviceList = ArrayList()
                        for (device in it) {
                            val deviceLocalObject = SchlageDevice(fetchUnitLockOnly == true, device)
                            response.schlageDeviceList?.add(deviceLocalObject)
                        }
                    }
                    data.value = response
                } else {
                    setErrorForDeviceList(data)
                }
            }

            override fun onFailure(
                call: Call<SchlageDeviceResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Errors are posted only for a non-null call that was not cancelled. A request
                // stopped through cancelOngoingRequest therefore leaves its LiveData without a
                // value rather than showing an error.
                if (call != null) {
                    if (!call.isCanceled)
                        setErrorForDeviceList(data, errorModel?.msg)
                }
            }
        })
        return data
    }

    /**
     * Like the other error helpers, it falls back to the common unexpected-error string when the
     * server gave no message.
     */
    fun setErrorInConfigInfo(data: MutableLiveData<SchlageConfigInfoResponse>, msg: String? = null) {
        data.value = SchlageConfigInfoResponse().apply {
            errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    fun setErrorForCredentials(data: MutableLiveData<CredentialsResponse>, msg: String? = null) {
        data.value = CredentialsResponse().apply {
            errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    fun setErrorForDeviceList(data: MutableLiveData<SchlageDeviceResponse>, msg: String? = null) {
        data.value = SchlageDeviceResponse().apply {
            errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * The position is kept on the error result so it can still be matched to its list row.
     */
    fun setErrorForUnlockSchlageDevice(data: MutableLiveData<UnlockDeviceResponse>, position: Int, msg: String? = null) {
        data.value = UnlockDeviceResponse().apply {
            itemPosition = position
            errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Expects the same "1" or "2" tag built in the paged fetchDeviceList. An unknown tag matches
     * nothing and does nothing.
     */
    fun cancelOngoingRequest(tag: String) {
        // A tag matches at most one key, so the loop ends once that entry is removed and never
        // goes on over the changed map.
        for((key, value) in ongoingApiCalls){
            if(key == tag){
                value.cancel()
                ongoingApiCalls.remove(key)
                break
            }
        }
    }
}
