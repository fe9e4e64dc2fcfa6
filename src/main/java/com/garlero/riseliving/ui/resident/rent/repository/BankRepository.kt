/*
 * Fetches the resident's bank accounts and payment sources from the resident server API and
 * exposes each result as a new MutableLiveData that the caller observes. Each method builds the
 * call, hands it to ApiHelper.enqueueWithRetry and returns the LiveData at once, so the LiveData
 * holds no value until a callback fires. On success it stores the response body; on failure it
 * stores an empty model that carries only an error message. Instances keep no state between calls.
 */
package com.garlero.riseliving.ui.resident.rent.repository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.BankAccountList
import com.garlero.riseliving.models.resident.payments.GetPaymentSourcesResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

import timber.log.Timber

class BankRepository {
    fun getBankAccountList(achPaymentSourceType: Int?): MutableLiveData<BankAccountList> {
        val data = MutableLiveData<BankAccountList>()
        // achPaymentSourceType is passed through unchanged, including null, together with the user
        // id read from App.dataManager when the call is built.
        val call = App.serverResidentAPI.getBankAccounts(App.dataManager.getUserId(), achPaymentSourceType)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<BankAccountList> {
            override fun onResponse(response: BankAccountList?) {
                data.value = response
            }

            override fun onFailure(call: Call<BankAccountList>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // The caller learns of the failure from errorMessage on the same LiveData, not
                // from a separate error stream.
                setErrorDataValue(data, errorModel?.getMsg())
                Timber.e("Get Bank Account List Failed, Message: ${errorModel?.getMsg()}\nRequest Url: ${call?.request()?.url}")
            }
        })
        return data
    }

    /**
     * When msg is null, for example because errorModel itself was null, the shared
     * unexpected-error string is used instead.
     */
    fun setErrorDataValue(data: MutableLiveData<BankAccountList>, msg: String? = null) {
        val errorMessageModel = BankAccountList().apply {
            errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
        data.value = errorMessageModel
    }

    fun getPaymentSource(): MutableLiveData<GetPaymentSourcesResponse> {
        val dataResponse = MutableLiveData<GetPaymentSourcesResponse>()
        val call = App.serverResidentAPI.getPaymentSources()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetPaymentSourcesResponse> {
            override fun onResponse(response: GetPaymentSourcesResponse?) {
                dataResponse.value = response
            }

            override fun onFailure(
                call: Call<GetPaymentSourcesResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                val error = GetPaymentSourcesResponse().apply {
                    // The message comes from errorResponse, not from the msg that is logged below.
                    // If errorModel or errorResponse is null, the unexpected-error string is used.
                    errorMessage = errorModel?.errorResponse
                        ?: ResourceProvider.getString(R.string.common_unexpected_error)
                }
                dataResponse.value = error
                Timber.e("Get PaymentSource Failed, Message: ${errorModel?.msg}\nRequest Url: ${call?.request()?.url}")
            }
        })

        return dataResponse
    }
}
