/*
 * Gson target for a ledger reply, holding msg text and a nested data object whose ledgerBalance is
 * a nullable Double.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LedgerBalanceResponse {
    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    inner class Data {
        @Expose
        @SerializedName("ledgerBalance")
        var ledgerBalance: Double? = null
    }
}
