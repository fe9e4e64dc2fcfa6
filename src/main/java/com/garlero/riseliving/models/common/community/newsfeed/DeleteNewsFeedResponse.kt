/*
 * Holds the reply's numeric code and its message; both stay null when the server leaves them out.
 */
package com.garlero.riseliving.models.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to deleting a post.
 */
class DeleteNewsFeedResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
