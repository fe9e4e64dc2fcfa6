/*
 * Maps a staff services reply from the newer API: status code, error and message text, a list
 * count, CountData entries and NewNotificationsStaffItem results.
 */
package com.garlero.riseliving.models.newApi.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CountData

class GetServicesStaffResponseNew {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Every field here is nullable with no default, so even listCount is null when its key is
     * missing.
     */
    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

    @SerializedName("count_data")
    @Expose
    var countData: List<CountData>? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<NewNotificationsStaffItem>? = null
}
