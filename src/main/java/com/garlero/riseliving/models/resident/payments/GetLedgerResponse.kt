/*
 * Gson maps the ledger reply's code, message, list of ledger entries and total balance onto these
 * fields, and callers can set errorMessage themselves through setErrorMessage.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

class GetLedgerResponse {
    // property / accessor forms the callers use
    @JvmName("setErrorMessage_k") fun setErrorMessage(value: String?) { errorMessage = value }

    var errorMessage: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: RealmList<LedgersItem>? = null

    @SerializedName("ledger_balance")
    @Expose
    var ledgerBalance: Float? = null

}
