/*
 * Gson fills code and message from the reply; both stay null when missing, so check code for null
 * before testing it.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to liking or unliking a post.
 */
class UpdateLikePostResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
