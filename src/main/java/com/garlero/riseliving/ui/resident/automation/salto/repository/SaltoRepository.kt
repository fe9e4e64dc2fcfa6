/*
 * Wraps the resident API calls for the mobile-key flow: fetching the SDK API key, registering a
 * user, resending a verification link, logging in, and fetching mobile-key data. Each call creates
 * a fresh MutableLiveData, records the Retrofit call, enqueues it through ApiHelper with retry and
 * returns the LiveData at once, so the result arrives later. Success and failure both arrive as a
 * value on that same LiveData. Failures are built by the three error helpers, which fall back to a
 * generic string. cancelOngoingRequest cancels every recorded call and empties the list.
 */
package com.garlero.riseliving.ui.resident.automation.salto.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse

import retrofit2.Call

open class SaltoRepository {

    /**
     * Holds every call this repository starts; entries leave only when cancelOngoingRequest clears
     * the whole list.
     */
    private val onGoingApiCallList = ArrayList<Call<*>?>()

    /**
     * Assigning data.value requires the main thread, so ApiHelper's callbacks must run there for
     * this and the other fetches.
     */
    open fun getSaltoSdkApiKey(): MutableLiveData<SaltoSdkApiKeyResponse> {
        val data = MutableLiveData<SaltoSdkApiKeyResponse>()
        val apiCall = App.serverResidentAPI.getSaltoSdkApiKey()
        onGoingApiCallList.add(apiCall)
        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoSdkApiKeyResponse> {
            override fun onResponse(callback: SaltoSdkApiKeyResponse?) {
                // A reply without a non-empty saltoApiKey counts as a failure: the server's msg,
                // if any, becomes errorMessage, else the generic text.
                if (!callback?.data?.saltoApiKey.isNullOrEmpty()) {
                    data.value = callback
                } else {
                    setSaltoSdkApiKeyErrorDataValue(
                        data = data,
                        msg = callback?.msg
                    )
                }
            }

            override fun onFailure(
                call: Call<SaltoSdkApiKeyResponse?>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setSaltoSdkApiKeyErrorDataValue(
                    data = data,
                    msg = errorModel?.msg
                )
            }
        })

        return data
    }

    open fun registerUserOnSalto(saltoCreateUserRequest: SaltoCreateUserRequest): MutableLiveData<SaltoCreateUserResponse> {
            val data = MutableLiveData<SaltoCreateUserResponse>()
            val apiCall = App.serverResidentAPI.registerUserOnSalto(saltoCreateUserRequest)
            onGoingApiCallList.add(apiCall)
        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoCreateUserResponse> {
            override fun onResponse(callback: SaltoCreateUserResponse?) {
                // Success is judged only by a non-empty msg; a reply without one is replaced by a
                // generic error, dropping any other fields it had.
                if (!callback?.msg.isNullOrEmpty()) {
                    data.value = callback
                } else {
                    setSaltoRegisterErrorDataValue(
                        data = data
                    )
                }
            }

            override fun onFailure(
                call: Call<SaltoCreateUserResponse?>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // An existing email or a salto_login action is not shown as an error: it arrives
                // as a normal response whose action tells the observer to switch to login. For
                // example, code email_already_exist with no msg yields the email_already_exist
                // string and a null action.
                if (errorModel?.code == "email_already_exist" || errorModel?.action == "salto_login") {
                    val callback = SaltoCreateUserResponse()
                    callback.msg = errorModel.msg ?: ResourceProvider.getString(R.string.email_already_exist)
                    callback.action = errorModel.action
                    data.value = callback
                } else {
                    setSaltoRegisterErrorDataValue(
                        data = data,
                        msg = errorModel?.msg
                    )
                }
            }
        })

            return data
        }

    /**
     * Same success rule as registration, but every failure becomes a plain error carrying the
     * server message if present.
     */
    open fun resendVerificationLink(): MutableLiveData<SaltoCreateUserResponse> {
            val data = MutableLiveData<SaltoCreateUserResponse>()
            val apiCall = App.serverResidentAPI.resendVerificationLink()
            onGoingApiCallList.add(apiCall)
        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoCreateUserResponse> {
            override fun onResponse(callback: SaltoCreateUserResponse?) {
                if (!callback?.msg.isNullOrEmpty()) {
                    data.value = callback
                } else {
                    setSaltoRegisterErrorDataValue(
                        data = data
                    )
                }
            }

            override fun onFailure(
                call: Call<SaltoCreateUserResponse?>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setSaltoRegisterErrorDataValue(
                    data = data,
                    msg = errorModel?.msg
                )
            }
        })
            return data
        }

    /**
     * Logs the user in and expects mobile-key data in the same reply; an empty data field turns
     * the reply into an error carrying msg.
     */
    open fun loginAndGetMkeyData(saltoLoginRequest: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> {
        val data = MutableLiveData<SaltoMkeyDataResponse>()
        val apiCall = App.serverResidentAPI.loginUserOnSalto(saltoLoginRequest)
        onGoingApiCallList.add(apiCall)

                ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoMkeyDataResponse> {
                    override fun onResponse(callback: SaltoMkeyDataResponse?) {
                        if (!callback?.saltoMkeyData.isNullOrEmpty()) {
                            data.value = callback
                        } else {
                            setSaltoLoginMkeyErrorDataValue(
                                data = data,
                                msg = callback?.msg
                            )
                        }
                    }

                    override fun onFailure(
                        call: Call<SaltoMkeyDataResponse?>,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        setSaltoLoginMkeyErrorDataValue(
                            data = data,
                            msg = errorModel?.msg
                        )
                    }
                })

        return data
    }

    /**
     * Fetches mobile-key data without logging in, sending only the endpointId and
     * saltoSDKPublicKey taken from the request.
     */
    open fun getMkeyData(saltoLoginRequest: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> {
        val data = MutableLiveData<SaltoMkeyDataResponse>()
        val apiCall = App.serverResidentAPI.getMkeyData(
            endpointId = saltoLoginRequest.endpointId,
            saltoSdkPublicKey = saltoLoginRequest.saltoSDKPublicKey
        )
        onGoingApiCallList.add(apiCall)

        ApiHelper.enqueueWithRetry(apiCall, object : OnCallbackListener<SaltoMkeyDataResponse> {
            override fun onResponse(callback: SaltoMkeyDataResponse?) {
                if (!callback?.saltoMkeyData.isNullOrEmpty()) {
                    data.value = callback
                } else {
                    setSaltoLoginMkeyErrorDataValue(
                        data = data,
                        msg = callback?.msg
                    )
                }
            }

            override fun onFailure(
                call: Call<SaltoMkeyDataResponse?>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // A salto_login action means the server wants a fresh login: the response has only
                // action set, with null msg and data, so observers must check action before
                // treating it as an error.
                if (errorModel?.action == "salto_login") {
                    val response = SaltoMkeyDataResponse()
                    response.action = errorModel.action
                    data.value = response
                } else {
                    setSaltoLoginMkeyErrorDataValue(
                        data = data,
                        msg = errorModel?.msg
                    )
                }
            }
        })

        return data
    }

    /**
     * Builds an error-only response; a null msg falls back to the common unexpected error string.
     */
    fun setSaltoSdkApiKeyErrorDataValue(data: MutableLiveData<SaltoSdkApiKeyResponse>, msg: String? = null) {
        val response = SaltoSdkApiKeyResponse()
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    /**
     * The onResponse branches call this without msg, so an empty success reply always shows the
     * generic error.
     */
    fun setSaltoRegisterErrorDataValue(data: MutableLiveData<SaltoCreateUserResponse>, msg: String? = null) {
        val response = SaltoCreateUserResponse()
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    /**
     * Unlike the other two helpers, this puts the message in msg rather than errorMessage, so
     * observers tell errors apart by the missing saltoMkeyData.
     */
    fun setSaltoLoginMkeyErrorDataValue(data: MutableLiveData<SaltoMkeyDataResponse>, msg: String? = null) {
        val callback = SaltoMkeyDataResponse()
        callback.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = callback
    }

    /**
     * Cancels each recorded call, finished or not, then empties the list so a later cancel does
     * not touch them again.
     */
    open fun cancelOngoingRequest() {
        onGoingApiCallList.forEach { call ->
            call?.cancel()
        }
        onGoingApiCallList.clear()
    }
}
