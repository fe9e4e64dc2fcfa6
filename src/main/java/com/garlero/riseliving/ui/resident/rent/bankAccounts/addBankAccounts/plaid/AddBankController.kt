/*
 * Runs the flow for linking a bank account through a Plaid Link web page. It fetches environment
 * settings from the resident server and turns them into link options, builds the link URL from
 * those options, and reads back the query parameters the page returns. It then verifies the linked
 * account with the server and either opens a user-info form or registers the account. All three
 * network calls go through ApiHelper.enqueueWithRetry and report back through
 * AddBankContract.IView callbacks. Failed verify and add calls are also sent to DataDogLogger with
 * the message, the request URL and the JSON request body.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid

import android.content.Context
import android.net.Uri

import com.garlero.riseliving.App
import com.garlero.riseliving.DataDogLogger
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest
import com.garlero.riseliving.models.resident.payments.AddNewBankAccountResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.AddBankEnvVariables
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerificationBankAccountResponse
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model.VerifyBankRequest
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

import retrofit2.Call

import timber.log.Timber

/**
 * Uses the activity for progress indicators, string resources and the stored property name, and
 * the view for every result or error.
 */
class AddBankController(val activity: BaseActivity, val view: AddBankContract.IView) : AddBankContract.IPresenter {
    override fun getPlaidEnvVariables(token: String) {
        activity.showProgress()
        ApiHelper.enqueueWithRetry(App.serverResidentAPI.getPlaidEnvVariables(token), object :
            OnCallbackListener<AddBankEnvVariables> {
            override fun onResponse(response: AddBankEnvVariables?) {
                activity.hideProgress()
                // When the response or its result is null, progress is already hidden but no view
                // callback runs.
                response?.result?.let {
                    val plaidOption: HashMap<String, String> = HashMap()
                    // Kotlin's toString on a null value gives the text "null", so a missing key or
                    // environment still goes into the options as that text.
                    plaidOption["key"] = it.plaidPublicKey.toString()
                    plaidOption["product"] = "auth"
                    plaidOption["apiVersion"] = "v2"
                    plaidOption["env"] = it.plaidEnd.toString()
                    // The clientName key is added only when a property name is stored, so it may
                    // be absent from the map and from the link URL.
                    activity.dataManager.propertyName?.let { name ->
                        plaidOption["clientName"] = name
                    }
                    plaidOption["selectAccount"] = "true"
                    plaidOption["webhook"] = "http://requestb.in"
                    // baseUrl is kept in the same map so that generateLinkInitializationUrl can
                    // use it as the URL base and leave it out of the query.
                    plaidOption["baseUrl"] = "https://cdn.plaid.com/link/v2/stable/link.html"
                    view.onPlaidEnvVariablesSuccess(plaidOption)
                }
            }

            override fun onFailure(call: Call<AddBankEnvVariables>?,  errorModel: ErrorModel?, isRetryOption: Boolean) {
                activity.hideProgress()
                view.onPlaidEnvVariableFailed()
            }
        })
    }

    override fun verifyBankAccount(
        token: String,
        gatewayType: Int?,
        accountId: String?,
        publicToken: String?,
        bankName: String?,
        account_type: String?
    ) {
        activity.showProgress(false)
        val verifyBankRequest = VerifyBankRequest()
        verifyBankRequest.accountId = accountId
        verifyBankRequest.publicToken = publicToken
        verifyBankRequest.gatewayType = gatewayType

        val verifyBankCall = App.serverResidentAPI.verifyBankAccountWithPlaid(token, verifyBankRequest)
        ApiHelper.enqueueWithRetry(verifyBankCall, object : OnCallbackListener<VerificationBankAccountResponse> {
            override fun onResponse(response: VerificationBankAccountResponse?) {
                // A response with no code counts as 0, so only an explicit 200 takes the success
                // branch.
                val isSuccess = (response?.code ?: 0) == 200
                if (isSuccess){
                    // Progress is not hidden on this branch. When processorToken is null, nothing
                    // further happens.
                    if (gatewayType == 2) {
                        response?.result?.processorToken?.let { processorToken ->
                            view.showUserInfoForm(accountId, publicToken, bankName, account_type, processorToken)
                        }
                    } else {
                        // Every gatewayType other than 2, including null, follows the Stripe path.
                        // Progress stays visible until addNewBankAccount hides it when its call
                        // completes.
                        response?.result?.stripeBankAccountToken?.let { token ->
                            val addNewBankAccountRequest = AddNewBankAccountRequest()
                            // The Stripe token is sent as gatewayToken.id, and gatewayType is
                            // always set to 1 here, whatever value was passed in.
                            addNewBankAccountRequest.gatewayToken.id = token
                            addNewBankAccountRequest.gatewayType = 1
                            addNewBankAccount(addNewBankAccountRequest)
                        }
                    }
                }else {
                    activity.hideProgress()
                    // When the failed response carries no message, the user sees no alert and
                    // nothing is logged.
                    response?.message?.let { msg ->
                        view.showDialogAlert(
                            msg,
                            activity.resources.getString(R.string.common_alert),
                            400
                        )

                        val requestUrl = verifyBankCall.request().url
                        val apiResponse = msg
                        val requestBody = BaseUtil.toJson(verifyBankRequest)
                        DataDogLogger.sendIssue(
                            "Verify Bank Account Failed",
                            "Message: $apiResponse\nRequest Url: $requestUrl\nRequest Body: $requestBody",
                            "Payment"
                        )
                    }
                }
            }

            override fun onFailure(call: Call<VerificationBankAccountResponse>?,  errorModel: ErrorModel?, isRetryOption: Boolean) {
                activity.hideProgress()
                // Verification errors use the same view callback as a failed environment fetch.
                view.onPlaidEnvVariableFailed()
                val apiResponse = errorModel?.msg
                val requestUrl = call?.request()?.url
                val requestBody = BaseUtil.toJson(verifyBankRequest)
                DataDogLogger.sendIssue(
                    "Verify Bank Account Failed",
                    "Message: $apiResponse\nRequest Url: $requestUrl\nRequest Body: $requestBody",
                    "Payment"
                )
            }
        })
    }

    override fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest) {
        activity.hideKeyboard()
        // The property and user IDs come from a new DataManager over the "loginData" preferences,
        // not from activity.dataManager.
        val sharedPreferences = App.context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        val dataManager: DataManager = DataManager(sharedPreferences)
        val addNewBankAccountCall = App.serverResidentAPI.addNewBankAccount(
            dataManager.propertyId,
            dataManager.userId,
            addNewBankAccountRequest
        )
        ApiHelper.enqueueWithRetry(addNewBankAccountCall, object :
            OnCallbackListener<AddNewBankAccountResponse> {
            override fun onResponse(response: AddNewBankAccountResponse?) {
                var message: String
                var title: String
                var responseCode = 200
                response.run {
                    // The message starts as the response message or "", and a non-null err
                    // replaces it. For example, message "OK" with err "Invalid account" gives
                    // "Invalid account".
                    message = this?.message ?: ""
                    message = this?.err?.apply {
                        message = this
                    } ?: message
                    // The success title is used only for code 200. When there is no code,
                    // responseCode stays 200 and the title is the alert.
                    response?.code?.let { code ->
                        responseCode = code
                        title = if (code == 200) activity.resources.getString(R.string.common_success) else activity.resources.getString(R.string.common_alert)
                    } ?: kotlin.run {
                        title = activity.resources.getString(R.string.common_alert)
                    }
                    // For a null response, the view gets an empty message, the alert title and
                    // code 200. The check below treats the missing code as 0 and still logs the
                    // failure.
                    view.showDialogAlert(message, title, responseCode)
                    activity.hideProgress()
                    if ((response?.code ?: 0) != 200) {
                        DataDogLogger.sendIssue(
                            "Add Bank Account Failed",
                            "Message: $message\nRequest Url: ${addNewBankAccountCall.request().url}\nRequest Body: ${BaseUtil.toJson(addNewBankAccountRequest)}",
                            "Payment"
                        )
                    }
                }
            }
            // As on the response path, progress is hidden here.
            override fun onFailure(call: Call<AddNewBankAccountResponse>?, t: ErrorModel?, isRetryOption: Boolean) {
                // Hides progress and calls the shared failure callback, just as verifyBankAccount
                // does.
                Timber.d("Throwable ${t?.msg}")
                activity.hideProgress()
                view.onPlaidEnvVariableFailed()
                val apiResponse = t?.msg
                val requestUrl = call?.request()?.url
                val requestBody = BaseUtil.toJson( addNewBankAccountRequest)
                DataDogLogger.sendIssue(
                    "Add Bank Account Failed",
                    "Message: $apiResponse\nRequest Url: $requestUrl\nRequest Body: $requestBody",
                    "Payment"
                )
            }
        })
    }

    override fun generateLinkInitializationUrl(linkOptions: HashMap<String, String>): Uri {
        val urlBuilder: Uri.Builder = Uri.parse(linkOptions["baseUrl"]).buildUpon()
        urlBuilder.appendQueryParameter("isWebview", "true")
        urlBuilder.appendQueryParameter("isMobile", "true")
        linkOptions.keys.forEach { key ->
            if (key != "baseUrl") {
                urlBuilder.appendQueryParameter(key, linkOptions[key])
            }
        }
        return urlBuilder.build()
    }

    /**
     * Flattens the returned query into a map. For a repeated name, getQueryParameter gives only
     * the first value, and a value it reports as null is stored as "".
     */
    override fun parseLinkUriData(linkUri: Uri): HashMap<String, String> {
        val linkQueryParams: HashMap<String, String> = HashMap()
        linkUri.queryParameterNames.forEach { param ->
            val value = linkUri.getQueryParameter(param) ?: ""
            linkQueryParams[param] = value
        }
        return linkQueryParams
    }
}
