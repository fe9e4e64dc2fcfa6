/*
 * Server-computed price breakdown: the amount without fees, the processing fees, and the amount
 * with processing fees. All three are nullable Doubles, so missing keys stay null.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalculateCostWithAmountFeesResponse {

    @SerializedName("amount_with_processing_fees")
    @Expose
    var amountWithProcessingFees: Double? = null

    @SerializedName("amount_without_fees")
    @Expose
    var amountWithoutFees: Double? = null

    @SerializedName("processing_fees")
    @Expose
    var processingFees: Double? = null

}
