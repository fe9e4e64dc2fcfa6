/*
 * Fetches OpenPath mobile credentials from the resident server and delivers each outcome through a
 * new MutableLiveData returned to the caller. Both requests go through ApiHelper.enqueueWithRetry,
 * so the returned LiveData stays empty until a callback runs. A response counts as success only
 * when its openPathData token is non-empty. An empty token or a failed call stores an error
 * response that carries only a message, so observers tell the two cases apart by checking the
 * token.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class OpenPathRepository {

    /**
     * Each call creates its own LiveData, so callers must observe the instance returned here
     * rather than one from an earlier call.
     */
    fun registerUserOnOpenPath(endPointId: String?):
            MutableLiveData<AddOpenPathUserResponse> {
        val openPathDataLiveData = MutableLiveData<AddOpenPathUserResponse>()

        val hashMap: HashMap<String, String?> = HashMap()
        hashMap["endpoint_id"] = endPointId
        val responseCall = App.serverResidentAPI.addUserOnOpenPath(hashMap as HashMap<String, String>)
        ApiHelper.enqueueWithRetry(responseCall, object :
            OnCallbackListener<AddOpenPathUserResponse> {
            override fun onResponse(response: AddOpenPathUserResponse?) {
                val openPathToken = response?.openPathData?.token
                // A null or empty token takes the error path, which uses the server's msg when one
                // is present.
                if (!openPathToken.isNullOrEmpty()) {
                    openPathDataLiveData.postValue(response)
                } else {
                    setOpenPathErrorDataValue(openPathDataLiveData, response?.msg)
                }
            }

            override fun onFailure(
                call: Call<AddOpenPathUserResponse>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setOpenPathErrorDataValue(openPathDataLiveData, errorModel?.msg)
            }
        })
        return openPathDataLiveData
    }

    /**
     * Handled the same way as registration, but the endpoint id is passed straight to the token
     * request instead of inside a map.
     */
    fun getOpenPathToken(endPointId: String?): MutableLiveData<AddOpenPathUserResponse> {
        val openPathDataLiveData = MutableLiveData<AddOpenPathUserResponse>()
        val responseCall = App.serverResidentAPI.getOpenPathMobileCredentialToken(endPointId)
        ApiHelper.enqueueWithRetry(responseCall, object : OnCallbackListener<AddOpenPathUserResponse> {
                override fun onResponse(response: AddOpenPathUserResponse?) {
                    val openPathToken = response?.openPathData?.token
                    if (!openPathToken.isNullOrEmpty()) {
                        openPathDataLiveData.postValue(response)
                    } else {
                        setOpenPathErrorDataValue(openPathDataLiveData, response?.msg)
                    }
                }
                override fun onFailure(
                    call: Call<AddOpenPathUserResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setOpenPathErrorDataValue(openPathDataLiveData, errorModel?.msg)
                }
            })
        return openPathDataLiveData
    }

    /**
     * Builds an AddOpenPathUserResponse with no token and only a message. When msg is null, for
     * example a failure whose ErrorModel is null, it falls back to the common unexpected-error
     * string.
     */
    fun setOpenPathErrorDataValue(
        data: MutableLiveData<AddOpenPathUserResponse>,
        msg: String? = null
    ) {
        val errorDataValue = AddOpenPathUserResponse()
        errorDataValue.apply {
            errorDataValue.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
        // Assigns the value directly, replacing whatever the LiveData held before.
        data.value = errorDataValue
    }
}
