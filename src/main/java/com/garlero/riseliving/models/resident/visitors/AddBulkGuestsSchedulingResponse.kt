/*
 * Reply to a bulk guest scheduling call, holding a status code, a message, results text, a
 * schedule id and per-guest SMS entries.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddBulkGuestsSchedulingResponse {

    inner class GuestsSMSDatum {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("SMS_data")
        @Expose
        var sMSData: SMSData? = null
    }

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Nested lists: an outer list of groups, each group a list of per-guest SMS entries.
     */
    @SerializedName("guestsSMSData")
    @Expose
    var guestsSMSData: List<List<GuestsSMSDatum>>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("results")
    @Expose
    var results: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null
}
