/*
 * Request body holding a property id and a charge amount; its defaults of "" and 0.0 mean both
 * keys appear even when callers set neither.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DuplicatePaymentRequest() {
    @SerializedName("propertyId")
    @Expose
    var propertyId: String? = ""

    @SerializedName("chargeAmount")
    @Expose
    var chargeAmount: Double = 0.0
}
