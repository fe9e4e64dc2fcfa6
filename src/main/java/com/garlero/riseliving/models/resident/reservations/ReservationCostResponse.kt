/*
 * Gson reads the amount from "total_cost" and message; there is no code, and errorMessage has no
 * annotation.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The final amount of a booking; without a total the reply counts as failed.
 */
class ReservationCostResponse {
    @SerializedName("total_cost")
    @Expose
    var totalCost: Double? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}
