/*
 * Carries two integer amounts, both 0 until set, which Gson writes under the JSON keys amount1 and
 * amount2.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyBankAccountRequest() {
    @SerializedName("amount1")
    @Expose
    var amount1: Int = 0

    @SerializedName("amount2")
    @Expose
    var amount2: Int = 0
}
