/*
 * Gson reads the transactions reply into a code, an error text under err and a list of transaction
 * history items, and callers can also set the error text through setErrr.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

class GetTransactionsResponse {
    // property / accessor forms the callers use
    @JvmName("setErr_k") fun setErr(value: String?) { err = value }
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("data")
    @Expose
    var data: RealmList<TransactionHistoryItem>? = null
}
