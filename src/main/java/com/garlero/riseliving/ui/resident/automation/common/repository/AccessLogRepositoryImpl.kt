/*
 * Sends one access-log record to the resident server through the retrying enqueue helper, in two
 * forms. The LiveData form returns an empty holder at once and fills it when a callback fires. The
 * suspend form wraps the same request and resumes once, with a success or by throwing. Both forms
 * log the request on each outcome.
 */
package com.garlero.riseliving.ui.resident.automation.common.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call

import timber.log.Timber

open class AccessLogRepositoryImpl : IAccessLogRepository {
    override fun saveAccessLog(accessLogRequest: AccessLogRequest): MutableLiveData<AccessLogResponse> {
        // Returned before the request finishes; observers get a value only from one of the
        // callbacks below.
        val data = MutableLiveData<AccessLogResponse>()
        val call: Call<AccessLogResponse> = App.serverResidentAPI.saveAccessLog(accessLogRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AccessLogResponse> {

            override fun onResponse(response: AccessLogResponse?) {
                Timber.d("AccessLogRepositoryImpl - saveAccessLog, Success: $accessLogRequest")
                // LiveData setValue must run on the main thread, so these callbacks have to be
                // delivered there.
                data.value = response
            }

            override fun onFailure(
                call: Call<AccessLogResponse?>,
                errorModel: ErrorModel?,
                isRetryOption: Boolean,
            ) {
                Timber.d("AccessLogRepositoryImpl - saveAccessLog, onFailure: $accessLogRequest")
                // Failure is posted as a fresh response whose only set field is the error text,
                // null when errorModel is null. Observers must therefore inspect the message,
                // since no separate error signal exists.
                val response = AccessLogResponse()
                response.message = errorModel?.msg
                data.value = response
            }
        })
        return data
    }

    override suspend fun saveAccessLogs(accessLogRequest: AccessLogRequest): Result<AccessLogResponse> {
        // The coroutine resumes only from the callbacks; a successful answer without a body
        // counts as saved.
        return suspendCancellableCoroutine { continuation ->
            val call = App.serverResidentAPI.saveAccessLog(accessLogRequest)

            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AccessLogResponse> {
                override fun onResponse(response: AccessLogResponse?) {
                    Timber.d("AccessLogRepositoryImpl - saveAccessLog, Success: $accessLogRequest")
                    // A null body is replaced by an empty response so callers always get a
                    // non-null Result.Success.
                    continuation.resumeWith(kotlin.Result.success(Result.Success(response ?: AccessLogResponse())))
                }

                override fun onFailure(
                    call: Call<AccessLogResponse?>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean,
                ) {
                    Timber.d("AccessLogRepositoryImpl - saveAccessLog, onFailure: $accessLogRequest")
                    // Failure makes the suspend call throw rather than return a Result, so callers
                    // must catch; the message may be null.
                    continuation.resumeWithException(Exception(errorModel?.msg))
                }
            })
        }
    }
}
