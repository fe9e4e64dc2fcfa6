/*
 * Gson-mapped result of a comment list request: the server's comment entries and message, plus an
 * error text the repository sets when a request fails.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentListResponse {

    @Expose
    @SerializedName("data")
    var commentsList: ArrayList<CommentData>? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    var errorMessage: String? = null
}
