/*
 * Defines the two-way contract between the Plaid bank-linking screen and its presenter. The view
 * asks IPresenter for link options, URL building, link-URI parsing and account submission. The
 * presenter reports back through IView callbacks.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid

import android.net.Uri

import com.garlero.riseliving.models.resident.payments.AddNewBankAccountRequest

interface AddBankContract {
    interface IPresenter {
        fun getPlaidEnvVariables(token: String)
        fun generateLinkInitializationUrl(linkOptions: HashMap<String, String>): Uri
        fun parseLinkUriData(linkUri: Uri): HashMap<String, String>
        /**
         * The activity passes its payment source as gatewayType and the Plaid account name as
         * account_type.
         */
        fun verifyBankAccount(token: String, gatewayType: Int?, accountId: String?, publicToken: String?, bankName: String?,
                              account_type: String?)
        fun addNewBankAccount(addNewBankAccountRequest: AddNewBankAccountRequest)
    }

    interface IView {
        fun onPlaidEnvVariablesSuccess(linkInitializeOptions: HashMap<String, String>)
        /**
         * The default null lets callers report failure without a message.
         */
        fun onPlaidEnvVariableFailed(message: String? = null)
        fun showDialogAlert(alertText: String, title: String, code: Int)
        fun showUserInfoForm(accountId: String?, publicToken: String?, bankName: String?, accountType: String?,
                             processorToken: String)
    }
}
