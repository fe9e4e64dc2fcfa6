package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.models.common.error.ErrorModel
import retrofit2.Call
import java.text.ParseException

/**
 * onFailure's isRetryOption is true for network failures and false for server or token errors.
 */
interface OnCallbackListener<T> {
    @Throws(ParseException::class)
    fun onResponse(response: T?)
    fun onFailure(
        call: Call<T>,
        errorModel: ErrorModel,
        isRetryOption: Boolean
    )
}
