/*
 * Wraps four Salto SVN resident-API calls: registering the user, fetching the mobile key, listing
 * doors and opening a door. Each method creates a fresh MutableLiveData, queues its call through
 * ApiHelper.enqueueWithRetry and returns the LiveData at once, so the value arrives later from a
 * callback. Every callback branch sets one non-null response, and failures get a response with
 * only msg, which falls back to the generic unexpected-error string. A few named server error
 * actions are passed through in the action field, so they stay distinct from ordinary failures.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse

import javax.inject.Inject

import retrofit2.Call

open class SaltoSvnRepository @Inject constructor(private val serverResidentAPI: ServerResidentAPI) {

    /**
     * The result is one of three responses: one with a mobile key, an already-registered response
     * with action set, or an error response with msg only.
     */
    open fun registerUserOnSalto(): MutableLiveData<SaltoSvnMKeyDataResponse> {
        val data = MutableLiveData<SaltoSvnMKeyDataResponse>()

        val call = serverResidentAPI.registerUserOnSaltoSvn()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoSvnMKeyDataResponse> {
            override fun onResponse(response: SaltoSvnMKeyDataResponse?) {
                // Success needs a non-empty mobile key, so a null response, null data or blank key
                // all take the error path.
                if (!response?.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
                    data.value = response
                } else {
                    // No message is passed here, so the generic string is always used in this
                    // case.
                    setSaltoSvnMkeyErrorDataValue(data)
                }
            }

            override fun onFailure(call: Call<SaltoSvnMKeyDataResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // Inside this branch errorModel is known to be non-null, since the safe-call
                // comparison only matches when it is, so the lines below can use it directly.
                if (errorModel?.action == "salto_svn_user_already_registered") {
                    val response = SaltoSvnMKeyDataResponse()
                    response.action = errorModel.action
                    response.msg = errorModel.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = response
                } else setSaltoSvnMkeyErrorDataValue(data, errorModel?.msg)
            }
        })
        return data
    }

    open fun getMkeyData(): MutableLiveData<SaltoSvnMKeyDataResponse> {
        val data = MutableLiveData<SaltoSvnMKeyDataResponse>()

        val call = serverResidentAPI.getSaltoSvnMkeyData()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoSvnMKeyDataResponse> {
            override fun onResponse(response: SaltoSvnMKeyDataResponse?) {
                // This is the same mobile-key check as registration, but here the server's msg is
                // kept for the error.
                if (!response?.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
                    data.value = response
                } else setSaltoSvnMkeyErrorDataValue(data, response?.msg)
            }

            override fun onFailure(call: Call<SaltoSvnMKeyDataResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // A salto_svn_user_register error is forwarded with its action and msg rather than
                // as a plain error.
                if (errorModel?.action == "salto_svn_user_register") {
                    val response = SaltoSvnMKeyDataResponse()
                    response.action = errorModel.action
                    response.msg = errorModel.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = response
                } else setSaltoSvnMkeyErrorDataValue(data, errorModel?.msg)
            }
        })
        return data
    }

    open fun getSaltoSvnDoors() : MutableLiveData<SaltoSvnDoorResponse> {
        val data = MutableLiveData<SaltoSvnDoorResponse>()
        val call = serverResidentAPI.getSaltoSvnDoorList()

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoSvnDoorResponse> {
            override fun onResponse(response: SaltoSvnDoorResponse?) {
                // Only a null list fails; an empty list still counts as success.
                if (response?.saltoSvnDoorList != null) {
                    data.value = response
                } else setSaltoDoorListResponseErrorDataValue(data, response?.msg)
            }

            override fun onFailure(call: Call<SaltoSvnDoorResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // No error action is special-cased for the door list.
                setSaltoDoorListResponseErrorDataValue(data, errorModel?.msg)
            }
        })

        return data
    }

    open fun openSaltoSvnDoor(doorId: String?) : MutableLiveData<SaltoSvnDoorResponse> {
        val data = MutableLiveData<SaltoSvnDoorResponse>()
        val call = serverResidentAPI.openSaltoSvnDoor(doorId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoSvnDoorResponse> {
            override fun onResponse(response: SaltoSvnDoorResponse?) {
                // Success is judged only by a non-empty msg, and any door list in the reply is not
                // checked.
                if (!response?.msg.isNullOrEmpty()) {
                    data.value = response
                } else setSaltoDoorListResponseErrorDataValue(data)
            }

            override fun onFailure(call: Call<SaltoSvnDoorResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                if (errorModel?.action == "salto_svn_user_register") {
                    val response = SaltoSvnDoorResponse()
                    response.action = errorModel.action
                    response.msg = errorModel.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = response
                } else setSaltoDoorListResponseErrorDataValue(data, errorModel?.msg)
            }
        })

        return data
    }

    /**
     * Error responses leave saltoMkeyData and action null, so they fail the same mobile-key check
     * used for success. For example, a null msg gives the common_unexpected_error string.
     */
    fun setSaltoSvnMkeyErrorDataValue(data: MutableLiveData<SaltoSvnMKeyDataResponse>, msg : String? = null) {
        val response = SaltoSvnMKeyDataResponse()
        response.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    /**
     * This leaves saltoSvnDoorList null, which is exactly what getSaltoSvnDoors treats as failure.
     */
    fun setSaltoDoorListResponseErrorDataValue(data: MutableLiveData<SaltoSvnDoorResponse>, msg : String? = null) {
        val response = SaltoSvnDoorResponse()
        response.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }
}
