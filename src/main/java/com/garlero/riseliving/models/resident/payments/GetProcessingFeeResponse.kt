/*
 * Gson reads the processing-fee reply into this class: a status code and message, an error text
 * under the JSON key err, and four fee amounts as nullable doubles that stay null when the reply
 * omits them.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProcessingFeeResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("err")
    @Expose
    var errorMessage: String? = null

    @SerializedName("adminFee")
    @Expose
    var adminFee: Double? = null

    @SerializedName("propertyFee")
    @Expose
    var propertyFee: Double? = null

    @SerializedName("gatewayFee")
    @Expose
    var gatewayFee: Double? = null

    @SerializedName("processingFee")
    @Expose
    var processingFee: Double? = null
}
