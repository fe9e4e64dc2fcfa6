/*
 * Gson model of the bank-link settings response. result holds the key and the environment, and
 * message holds the server's text. The property names inside Result are mapped by SerializedName,
 * so renaming a property does not change the JSON key.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Settings of the bank-link web flow: the public key and the environment to use. */
class AddBankEnvVariables {

    @Expose
    @SerializedName("result")
    var result: Result? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    class Result {
        @Expose
        @SerializedName("plaid_public_key")
        var plaidPublicKey: String? = null

        @Expose
        @SerializedName("plaid_env")
        var plaidEnd: String? = null
    }
}
