/*
 * Gson model of the answer to posting a comment. The fields named "data" and "msg" map to the
 * JSON, and the two unnamed fields are filled on the client.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The comment just posted, or an error tagged with the pending comment's unique id. */
class CommentPostResponse {

    @Expose
    @SerializedName("data")
    var commentsData: CommentData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    /** Client-side: id of the local pending comment this answer belongs to. */
    var commentPostUniqueId: String? = null

    /** Client-side: the error text when the post failed. */
    var errorMessage: String? = null
}
