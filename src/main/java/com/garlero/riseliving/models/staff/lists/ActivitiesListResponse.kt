/*
 * Maps an activities list reply: count data, a list count, the ActivityItem rows, a message and a
 * code. Every field is nullable and stays null when its key is absent.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.staff.activity.ActivityItem

class ActivitiesListResponse {
    @Expose
    @SerializedName("count_data")
    var countData: List<CountData>? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

    @SerializedName("result")
    @Expose
    var result: ArrayList<ActivityItem>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
