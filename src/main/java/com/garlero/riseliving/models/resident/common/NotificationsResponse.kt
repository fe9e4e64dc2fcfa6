/*
 * JSON response mapped by Gson, with every field nullable, so a key missing from the reply leaves
 * its property null and callers must null-check code, results and counts.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData
import com.garlero.riseliving.models.common.NotificationsResidentItem

open class NotificationsResponse {
    /**
     * Has no Gson annotations, unlike the other fields.
     */
    var errorMessage: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<NotificationsResidentItem>? = null

    @SerializedName("count_data")
    @Expose
    var countData: List<CountData>? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null
}
