/*
 * Loads payment data for the signed-in resident through the injected ServerResidentAPI and
 * delivers each result through a MutableLiveData. This covers the Stripe public key, the ledger
 * balance, ledger entries and transactions. User, property and unit ids are read from DataManager
 * each time a request is built, so they reflect whatever is stored at that moment. Each fetch goes
 * through ApiHelper.enqueueWithRetry, and both rejected responses and failures go to a matching
 * setError helper, which posts an empty model carrying only an error message. The application
 * Context is used only to resolve the fallback error string.
 */
package com.garlero.riseliving.ui.resident.rent.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.GetLedgerBalanceResponse
import com.garlero.riseliving.models.resident.payments.GetLedgerResponse
import com.garlero.riseliving.models.resident.payments.GetPublicKeyResponse
import com.garlero.riseliving.models.resident.payments.GetTransactionsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import retrofit2.Call

class PaymentRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverResidentAPI: ServerResidentAPI,
    private val dataManager: DataManager
) {

    /**
     * Returns a new LiveData that stays empty until the request completes.
     */
    fun getStripePublicKey(): MutableLiveData<GetPublicKeyResponse> {
        val data = MutableLiveData<GetPublicKeyResponse>()
        val call = serverResidentAPI.getPublicKey()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetPublicKeyResponse> {
            override fun onResponse(response: GetPublicKeyResponse?) {
                // A null response, or one whose data is null or empty, is treated as a failure
                // because there is no key to use. It yields the default message.
                if (response?.getData().isNullOrEmpty()) {
                    setErrorStripePublicKey(data)
                    return
                }
                data.value = response
            }

            override fun onFailure(call: Call<GetPublicKeyResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                // On failure, the ErrorModel message is used when one is present.
                setErrorStripePublicKey(data, errorModel?.getMsg())
            }
        })
        return data
    }

    /**
     * Unlike the other fetches, this one writes into the LiveData the caller passes in and returns
     * that same instance. This lets one observer receive repeated balance refreshes.
     */
    fun getLedgerBalance(data: MutableLiveData<GetLedgerBalanceResponse>): MutableLiveData<GetLedgerBalanceResponse> {
        // The argument order here is user, unit, the literal "false", then property. getLedgers
        // below puts property before unit, so each call must match its own API signature.
        val call = serverResidentAPI.getLedgerBalance(
            dataManager.getUserId(), dataManager.getUnitsId(),
            "false", dataManager.getPropertyId()
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetLedgerBalanceResponse> {
            override fun onResponse(response: GetLedgerBalanceResponse?) {
                // A null response compares as null != 200, so it is treated as an error. A body
                // with any other code, for example 500, also gets the default message rather than
                // any text from the server.
                if (response?.getCode() != 200) {
                    setErrorLedgerBalance(data)
                    return
                }
                data.value = response
            }

            override fun onFailure(
                call: Call<GetLedgerBalanceResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setErrorLedgerBalance(data, errorModel?.getMsg())
            }

        })
        return data
    }

    /**
     * All four parameters may be null and are forwarded to the API as given.
     */
    fun getLedgerEntries(
        numberOfPages: Int?, fromDate: String?,
        toDate: String?, ledgerBalance: Float?
    ): MutableLiveData<GetLedgerResponse> {
        val data = MutableLiveData<GetLedgerResponse>()
        val call = serverResidentAPI.getLedgers(
            dataManager.getUserId(), dataManager.getPropertyId(), dataManager.getUnitsId(),
            numberOfPages, fromDate, toDate, ledgerBalance
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetLedgerResponse> {
            override fun onResponse(response: GetLedgerResponse?) {
                if (response?.code != 200) {
                    setErrorLedgerResponse(data)
                    return
                }
                data.value = response
            }

            override fun onFailure(call: Call<GetLedgerResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setErrorLedgerResponse(data, errorModel?.getMsg())
            }

        })
        return data
    }

    fun getTransactions(
        numberOfPages: Int?,
        fromDate: String?,
        toDate: String?
    ): MutableLiveData<GetTransactionsResponse> {
        val data = MutableLiveData<GetTransactionsResponse>()
        val call = serverResidentAPI.getTransactions(
            dataManager.getUserId(), dataManager.getPropertyId(), dataManager.getUnitsId(),
            numberOfPages, fromDate, toDate
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GetTransactionsResponse> {
            override fun onResponse(response: GetTransactionsResponse?) {
                // Same rule as the ledger fetches: only code 200 is delivered as data, and
                // everything else becomes an error model.
                if (response?.code != 200) {
                    setErrorTransactionResponse(data)
                    return
                }
                data.value = response
            }

            override fun onFailure(
                call: Call<GetTransactionsResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setErrorTransactionResponse(data, errorModel?.getMsg())
            }

        })
        return data
    }

    /**
     * Each setError helper builds a blank model of the matching type, so observers must check its
     * error field before reading any data. A null msg falls back to common_unexpected_error.
     */
    fun setErrorStripePublicKey(data: MutableLiveData<GetPublicKeyResponse>, msg: String? = null) {
        val errorMessageModel = GetPublicKeyResponse()
        errorMessageModel.setErrorMessage(msg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorMessageModel
    }

    fun setErrorLedgerBalance(data: MutableLiveData<GetLedgerBalanceResponse>, msg: String? = null) {
        val errorMessageModel = GetLedgerBalanceResponse()
        errorMessageModel.setErrorMessage(msg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorMessageModel
    }

    fun setErrorLedgerResponse(data: MutableLiveData<GetLedgerResponse>, msg: String? = null) {
        val errorMessageModel = GetLedgerResponse()
        errorMessageModel.setErrorMessage(msg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorMessageModel
    }

    fun setErrorTransactionResponse(data: MutableLiveData<GetTransactionsResponse>, msg: String? = null) {
        val errorMessageModel = GetTransactionsResponse()
        // This model stores its message through setErr rather than setErrorMessage.
        errorMessageModel.setErr(msg ?: context.resources.getString(R.string.common_unexpected_error))
        data.value = errorMessageModel
    }
}
