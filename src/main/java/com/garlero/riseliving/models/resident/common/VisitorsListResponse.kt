/*
 * JSON response mapped by Gson, holding Guest results and counts with every field nullable.
 * count_data is typed List<Any>, so its entries arrive as generic maps.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.Guest

class VisitorsListResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<Guest>? = null

    @SerializedName("count_data")
    @Expose
    var countData: List<Any>? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null
}
