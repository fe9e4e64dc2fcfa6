/*
 * Gson target for a cost reply, holding the msg text and a data object with the total cost.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BookingCostPriceResponse {

    @Expose
    @SerializedName("data")
    var costData: CostData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null
}
