/*
 * Gson model filled from the verification call. Every field is nullable, so readers check code and
 * result before they read a token.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Result of verifying a linked bank account: code 200 with a processor token (gateway 2) or a
 * bank-account token of the card gateway (gateway 1); otherwise [message] says why.
 */
class VerificationBankAccountResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("result")
    var result: Result? = null

    /**
     * Callers pick the token by gateway as the class comment describes; a key the server omits
     * leaves its field null.
     */
    class Result {
        @Expose
        @SerializedName("processor_token")
        var processorToken: String? = null

        @Expose
        @SerializedName("stripe_bank_account_token")
        var stripeBankAccountToken: String? = null
    }
}
