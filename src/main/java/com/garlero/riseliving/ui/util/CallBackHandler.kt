/*
 * Turns Retrofit calls and the home-check load into suspend functions by wrapping callback APIs in
 * suspendCancellableCoroutine. Each wrapper resumes its coroutine once, from inside the callback
 * object it passes in. Network calls go through ApiHelper.enqueueWithRetry, so the coroutine stays
 * suspended until the helper reports a final response or failure. The two network variants differ
 * only in the exception type that failures surface as.
 */
package com.garlero.riseliving.ui.util

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call

/**
 * Failures arrive as a plain Exception whose message is either errorModel.msg or the generic
 * "something went wrong" string, so the caller gets only text.
 */
suspend fun <T> Context.processNetworkCall(call: Call<T>): T {
    return suspendCancellableCoroutine { cont ->
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<T> {
            override fun onResponse(response: T) {
                // A null body is treated as a failure rather than returned, so callers always
                // receive a non-null T.
                if (response == null) {
                    cont.resumeWithException(Exception(getString(R.string.common_something_went_wrong)))
                } else {
                    cont.resume(response)
                }
            }

            override fun onFailure(originalCall: Call<T>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                if (errorModel == null) cont.resumeWithException(Exception(getString(R.string.common_something_went_wrong)))
                else cont.resumeWithException(Exception(errorModel.msg))
            }
        })
    }
}
/**
 * Failures are thrown as ApiException wrapping an ErrorModel, so callers can inspect the full
 * error. When none is supplied, a new ErrorModel holding only the generic message is used.
 */
suspend fun <T> Context.processNetworkCallWithErrorModel(call: Call<T>): T {
    return suspendCancellableCoroutine { cont ->
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<T> {
            override fun onResponse(response: T) {
                if (response == null) {
                    cont.resumeWithException(Exception(getString(R.string.common_something_went_wrong)))
                } else {
                    cont.resume(response)
                }
            }

            override fun onFailure(originalCall: Call<T>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                if (errorModel == null) {
                    val temp=ErrorModel()
                    temp.msg=getString(R.string.common_something_went_wrong)
                    cont.resumeWithException(ApiException(temp))
                }
                else cont.resumeWithException(ApiException(errorModel))
            }
        })
    }
}
/**
 * The result is taken from the database-saved callback, so the caller resumes only after the
 * home-check data has been stored.
 */
suspend fun Context.fetchHomeCheckData(dataManager: DataManager): HomeCheckResponse {
    return suspendCancellableCoroutine { cont ->

        val baseServerDataHelperListener = object : BaseServerDataHelper.Listener {
            // This deliberately does not resume; the coroutine waits for onUserDBDataSaved
            // instead.
            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
            }

            override fun onUserDataFailed(errorMessage: String) {
                cont.resumeWithException(Exception(errorMessage))
            }
        }

        val onDBDataLoadedListener = object : OnDBDataLoadedListener {
            override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
                // The interface's default handling runs before the coroutine resumes with the
                // saved response.
                super.onUserDBDataSaved(homeCheckResponse)
                cont.resume(homeCheckResponse)
            }
        }

        BaseServerDataHelper.getHomeCheckAndSave(
            this@fetchHomeCheckData,
            listener = baseServerDataHelperListener,
            dataManager = dataManager,
            dbDataLoadedListener = onDBDataLoadedListener
        )
    }
}

// The same calls in the static form (receiver first) that some callers use
@JvmName("processNetworkCallStatic") suspend fun <T> processNetworkCall(context: Context, call: Call<T>): T = context.processNetworkCall(call)
/**
 * Each static form has the same JVM signature as its extension, since the receiver becomes the
 * first parameter. The distinct JvmName avoids a platform declaration clash.
 */
@JvmName("processNetworkCallWithErrorModelStatic") suspend fun <T> processNetworkCallWithErrorModel(context: Context, call: Call<T>): T = context.processNetworkCallWithErrorModel(call)
@JvmName("fetchHomeCheckDataStatic") suspend fun fetchHomeCheckData(context: Context, dataManager: DataManager): HomeCheckResponse = context.fetchHomeCheckData(dataManager)
