/*
 * Holds total_cost as a nullable Double, which is null when the JSON omits it.
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CostData {
    @Expose
    @SerializedName("total_cost")
    var totalCost: Double? = null
}
