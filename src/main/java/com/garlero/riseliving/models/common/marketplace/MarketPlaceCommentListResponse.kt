/*
 * Gson maps the reply's data array to dataList, which has a different Kotlin name; it stays null,
 * not empty, when the array is missing.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The conversations on a marketplace post.
 */
class MarketPlaceCommentListResponse {
    @SerializedName("data")
    @Expose
    var dataList: ArrayList<MarketPlaceCommentData>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
