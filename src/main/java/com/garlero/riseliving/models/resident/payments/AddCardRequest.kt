/*
 * Request body that nests the gateway token id inside a gatewayToken object; cardHolderName is
 * non-null and starts as an empty string.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddCardRequest() {
    @SerializedName("gatewayToken")
    @Expose
    var gatewayToken = GatewayToken()

    @SerializedName("cardHolderName")
    @Expose
    var cardHolderName: String = ""

    inner class GatewayToken {
        @SerializedName("id")
        @Expose
        var id: String? = null
    }
}
