/*
 * The reply's data object goes into commentData. It is a single MarketPlaceCommentData, not a
 * list, and is null when there is no data field.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a comment on a marketplace post: the conversation it went into.
 */
class MarketPlacePostCommentResponse {
    @SerializedName("data")
    @Expose
    var commentData: MarketPlaceCommentData? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
