/*
 * Coordinates Retrofit calls with bearer-token refresh. Calls enter through enqueueWithRetry,
 * which checks the stored expiry: with time to spare the call is sent, and a background refresh
 * may start, otherwise the call is parked in PRE_API_CALL_MAP. Calls the server rejects as expired
 * are parked in PENDING_CALL_MAP by RetryableCallback via addRequestApiInQueue. The
 * isRequestExecuting flag keeps refreshes from overlapping; when one ends, success replays both
 * maps and error fails every parked call with token_update_request_failed. Raw error bodies are
 * also turned into ErrorModel here.
 */
package com.garlero.riseliving.network.apiHelper

import android.util.ArrayMap
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.interfaces.OnTokenUpdateListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.TokenUpdateHelper
import com.garlero.riseliving.utils.BaseUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.text.ParseException

object ApiHelper {

    /**
     * Set when a refresh starts and cleared when it succeeds, fails, or a logout action arrives;
     * every path that starts a refresh checks it first.
     */
    internal var isRequestExecuting = false

    private const val DEFAULT_RETRIES = 0

    /**
     * Calls that got an expired-token response, keyed by the original call; replayed by cloning so
     * their RetryableCallback keeps its retry count.
     */
    private val PENDING_CALL_MAP = ArrayMap<Call<*>, RetryableCallback<*>>()
    /**
     * Calls held before sending because the token was too close to expiry; they carry only a
     * listener and get a fresh RetryableCallback when replayed.
     */
    private val PRE_API_CALL_MAP = ArrayMap<Call<Any>, OnCallbackListener<Any>>()

    private val isRetry = true

    /**
     * This method is used to intercept the callback to identify if there was an error or not. If
     * there is an error, attempt to retry the request.
     */
    fun <T> enqueueWithRetry(
        call: Call<T>,
        retryCount: Int,
        callbackListener: OnCallbackListener<T>
    ) {
        // The listener's third onFailure argument is true only for transport failures and false
        // for server error responses.
        call.enqueue(object : RetryableCallback<T>(call, retryCount) {
            @Throws(ParseException::class)
            override fun onFinalResponse(call: Call<T>, response: Response<T>) {
                callbackListener.onResponse(response.body())
            }

            override fun onFinalFailure(call: Call<T>, throwable: Throwable) {
                // Canceled calls, such as those stopped by cancelOngoingApiCalls, are only logged
                // and the listener is never called.
                if (!call.isCanceled) {
                    val errorModel = BaseUtil.getErrorResponseBody(throwable)
                    callbackListener.onFailure(call, errorModel, true)
                    Timber.d("onFinalFailure - URL: ${call.request().url}, throwable: $throwable")
                } else {
                    Timber.d("onFinalFailure - URL: ${call.request().url}, isCanceled: ${call.isCanceled}")
                }
            }

            override fun onFinalError(call: Call<T>, errorModel: ErrorModel) {
                if (!call.isCanceled) {
                    callbackListener.onFailure(call, errorModel, false)
                    Timber.d("onFinalError - URL: ${call.request().url}, msg:  ${errorModel.msg}")
                } else {
                    Timber.d("onFinalError - URL: ${call.request().url}, isCanceled: ${call.isCanceled}")
                }
            }
        })
    }

    /**
     * Enqueues the call, refreshing the bearer token first when it is about to expire. If the
     * token has already expired, the call is held back until the token update finishes.
     */
    /** The same, for listeners declared on the nullable body type (a body may be absent). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("enqueueWithRetryNullableBody")
    fun <T : Any> enqueueWithRetry(call: Call<T>, callback: OnCallbackListener<T?>) =
        enqueueWithRetry(call as Call<T?>, callback)

    fun <T> enqueueWithRetry(call: Call<T>, callback: OnCallbackListener<T>) {
        // Without a stored refresh token the expiry is not checked and the call is sent at once.
        if (App.dataManager.refreshToken == null)
            enqueueWithRetry(call, DEFAULT_RETRIES, callback)
        else {
            // If the difference is 3, then 3 > 1 and 3 < 5, so a refresh starts unless one is
            // running and the call still goes out with the current token; at 1 or below the call
            // waits for a refresh instead.
            if (BaseUtil.minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) > 1) {
                if (BaseUtil.minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) < 5 && !isRequestExecuting)
                    executeTokenUpdateRequest(isTokenExpired = false, isPreRequest = false)

                enqueueWithRetry(call, DEFAULT_RETRIES, callback)
            } else {
                if (!isRequestExecuting)
                    executeTokenUpdateRequest(isTokenExpired = true, isPreRequest = true)

                // Keyed by call, so adding the same call again replaces its listener;
                // executePreApiRequest or executeFailedApiRequest later empties the map.
                PRE_API_CALL_MAP[call as Call<Any>] = callback as OnCallbackListener<Any>
            }
        }
    }

    /**
     * Returns true when the body was handled here, which makes RetryableCallback park the call;
     * any other body, or one that fails to parse, returns false so normal retry and error handling
     * go on.
     */
    fun isErrorOccurred(rawJSON: String): Boolean {
        try {
            if (BaseUtil.isValidJsonObject(rawJSON)) {
                val errorJson = JSONObject(rawJSON)
                if (errorJson.optString("code") == "bearer_token_expired") {
                    // If a refresh is already running no second one is started, and the caller
                    // still queues the call for replay once that refresh finishes.
                    if (!isRequestExecuting)
                        executeTokenUpdateRequest(isTokenExpired = true, isPreRequest = false)
                    return true
                } else if (errorJson.optString("action").equals("logout", true)) {
                    // Clearing the flag and cancelling every in-flight OkHttp call stops parked
                    // work from being replayed after the logout, which gets the server's code.
                    isRequestExecuting = false
                    cancelOngoingApiCalls()

                    BaseUtil.logoutUnAuthorizedUser(App.context, errorJson.optString("code"))
                    return true
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Once the refresh finishes, both held maps are handled: calls held before sending and calls
     * that were rejected with an expired token are replayed on success, or failed on error.
     */
    private fun executeTokenUpdateRequest(isTokenExpired: Boolean, isPreRequest: Boolean) {
        // Set before the refresh is enqueued so calls arriving meanwhile see a refresh in progress
        // and park instead of starting another.
        isRequestExecuting = true

        TokenUpdateHelper.updateAuthBearerToken(object : OnTokenUpdateListener {
            override fun onTokenUpdateSuccess() {
                isRequestExecuting = false

                // Calls may have been parked or queued while any refresh was running, so both
                // maps are replayed whichever refresh finished.
                executePreApiRequest()
                executePendingApiRequest()
            }

            override fun onTokenUpdateError() {
                isRequestExecuting = false

                executeFailedApiRequest()
            }
        })
    }

    /**
     * Fails every parked call with the same error: pre-send calls through their listener, rejected
     * calls through their RetryableCallback's onFinalError, which skips canceled calls. Both maps
     * are cleared afterwards.
     */
    internal fun executeFailedApiRequest() {
        for ((call, callbackListener) in PRE_API_CALL_MAP) {
            val errorModel = ErrorModel()
            errorModel.code = "token_update_request_failed"
            errorModel.msg = ResourceProvider.getString(R.string.common_error_message)

            callbackListener.onFailure(call, errorModel, false)
        }

        PRE_API_CALL_MAP.clear()

        for ((call, callbackListener) in PENDING_CALL_MAP) {
            val errorModel = ErrorModel()
            errorModel.code = "token_update_request_failed"
            errorModel.msg = ResourceProvider.getString(R.string.common_error_message)

            (callbackListener as RetryableCallback<Any>).onFinalError(call as Call<Any>, errorModel)
        }

        PENDING_CALL_MAP.clear()
    }

    fun <T> addRequestApiInQueue(call: Call<*>, retryableCallback: RetryableCallback<*>) {
        PENDING_CALL_MAP[call] = retryableCallback
    }

    fun executePendingApiRequest() {
        for ((call, callbackListener) in PENDING_CALL_MAP) {
            // A Retrofit Call runs only once, so a clone is enqueued with the existing
            // RetryableCallback, and retries already spent still count.
            val apiCall = (call as Call<Any>).clone()
            apiCall.enqueue(callbackListener as RetryableCallback<Any>)
        }

        PENDING_CALL_MAP.clear()
    }

    fun executePreApiRequest() {
        for ((preCall, preRetryableCallback) in PRE_API_CALL_MAP) {
            // Uses the overload with a retry count, so the expiry is not checked again and the
            // call cannot be parked a second time.
            enqueueWithRetry(preCall,  DEFAULT_RETRIES, preRetryableCallback)
        }

        PRE_API_CALL_MAP.clear()
    }

    /**
     * Example: a 401 whose body is a valid JSON object becomes the parsed ErrorModel with
     * responseCode 401 and the raw body attached; an empty or non-object body gets code
     * server_error and the common message, and responseCode is not set.
     */
    fun getErrorResponse(rawJSON: String, code: Int): ErrorModel {
        var errorModel = ErrorModel()
        try {
            Timber.d(" getErrorResponse: rawJSON:- $rawJSON")
            if (rawJSON.isNotEmpty() && BaseUtil.isValidJsonObject(rawJSON)) {
                try {
                    val gson = Gson()
                    errorModel = gson.fromJson<ErrorModel>(rawJSON, ErrorModel::class.java)
                    errorModel.responseCode = code
                    errorModel.errorResponse = rawJSON
                } catch (e: JsonSyntaxException) {
                    errorModel = setDefaultError(errorModel)
                    errorModel.errorResponse = rawJSON
                }
            } else {
                errorModel = setDefaultError(errorModel)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            errorModel = setDefaultError(errorModel)
        } catch (e: JSONException) {
            e.printStackTrace()
            errorModel = setDefaultError(errorModel)
        }

        return errorModel
    }

    private fun setDefaultError(errorModel: ErrorModel): ErrorModel {
        errorModel.code = "server_error"
        errorModel.msg = ResourceProvider.getString(R.string.common_error_message)

        return errorModel
    }

    fun cancelOngoingApiCalls() {
        // Cancels queued and running calls on the shared OkHttp client; nothing happens if
        // getOkHttpClientInstance returns null.
        NetworkModule.getOkHttpClientInstance()?.dispatcher?.cancelAll()
    }
}
