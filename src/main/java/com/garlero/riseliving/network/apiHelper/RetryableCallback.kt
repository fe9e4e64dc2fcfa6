/*
 * Wraps a Retrofit callback so transport failures and non-2xx responses are retried by cloning the
 * original call, up to totalRetries times, before reaching one of three abstract final hooks.
 * Error bodies with a status in Constants.RESPONSE_ERROR_CODE_LIST are first offered to
 * ApiHelper.isErrorOccurred while the user is active; if it claims them, the call is parked for
 * replay after a token refresh instead of being retried or failed.
 */
package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.constants.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException

abstract class RetryableCallback<T>(private val call: Call<T>, var totalRetries: Int) :
    Callback<T> {
    /**
     * Failures and error responses share this counter: with totalRetries 1, the first problem of
     * either kind retries (0 < 1) and the second is final (1 < 1 fails).
     */
    private var retryCount = 0

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onFinalResponse(call, response)
        } else {
            if (response.errorBody() != null) {
                // An OkHttp response body can be read only once, so it is read into a string here
                // and that string feeds both paths.
                val errorJson = response.errorBody()?.string() ?: ""

                if (App.dataManager.isActive == true &&
                    Constants.RESPONSE_ERROR_CODE_LIST.contains(response.code()) &&
                    ApiHelper.isErrorOccurred(errorJson))
                    ApiHelper.addRequestApiInQueue<T>(call, this)
                else
                    checkRetry(call, errorJson, response.code())
            } else
                checkRetry(call, responseCode = response.code())
        }
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        if (retryCount++ < totalRetries) {
            retry()
        } else {
            onFinalFailure(call, throwable)
        }
    }

    private fun checkRetry(call: Call<T>, rawJSON: String = "", responseCode: Int) {
        if (retryCount++ < totalRetries) {
            retry()
        } else {
            onFinalError(call, ApiHelper.getErrorResponse(rawJSON, responseCode))
        }
    }

    private fun retry() {
        // Cloning the call given to the constructor and reusing this callback keeps retryCount
        // across attempts.
        val clone = call.clone()
        clone.enqueue(this)
    }

    @Throws(ParseException::class)
    abstract fun onFinalResponse(call: Call<T>, response: Response<T>)

    abstract fun onFinalFailure(call: Call<T>, throwable: Throwable)

    abstract fun onFinalError(call: Call<T>, errorModel: ErrorModel)
}
