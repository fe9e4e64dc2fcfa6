/*
 * Wraps the feed items from the result key together with list_count and code, which stay 0 when
 * absent. errorMessage has no annotations and is set locally.
 */
package com.garlero.riseliving.models.resident.home.homeFeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class HomeNewsListResponse : Serializable {
    @Expose
    @SerializedName("result")
    var result: ArrayList<HomeNewsFeedItem>? = null

    @Expose
    @SerializedName("list_count")
    var list_count = 0

    @Expose
    @SerializedName("code")
    var code = 0
    var errorMessage: String? = null
}
