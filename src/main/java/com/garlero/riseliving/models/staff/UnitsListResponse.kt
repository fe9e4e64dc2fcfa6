/*
 * Gson model for a unit list reply, holding a count, the UnitModel results and a timestamp text;
 * errorMessage has no JSON annotation.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UnitsListResponse {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var result: ArrayList<UnitModel>? = null

    @SerializedName("timestamp")
    @Expose
    var timeStamp: String? = null
    var errorMessage: String? = null
}
