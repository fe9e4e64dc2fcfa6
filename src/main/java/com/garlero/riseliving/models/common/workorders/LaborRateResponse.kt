/*
 * The rate sits at data.rate as a nullable Float. A reply without data, or with data but no rate,
 * leaves it null.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The hourly labor rate of a staff member.
 */
class LaborRateResponse {
    @SerializedName("data")
    @Expose
    var data: LaborRate? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class LaborRate {
        @SerializedName("rate")
        @Expose
        var rate: Float? = null
    }
}
