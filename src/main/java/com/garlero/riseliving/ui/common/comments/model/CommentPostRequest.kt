/*
 * Holds what is needed to post one comment: service and content ids for routing, a unique id for
 * tracking and cancelling the upload, local image paths, document URI strings, and the JSON
 * payload in CommentPostData.
 */
package com.garlero.riseliving.ui.common.comments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentPostRequest {

    var serviceId: String? = null

    var contentId: String? = null

    /**
     * Only this nested object is serialized, into the multipart "data" part; the other fields
     * steer routing and the file parts.
     */
    @Expose
    @SerializedName("data")
    var commentPostData = CommentPostData()

    var commentPostUniqueId: String? = null

    var commentImagesList: ArrayList<String>? = null

    var commentDocumentList: ArrayList<String>? = null

    inner class CommentPostData {
        @Expose
        @SerializedName("comment_id")
        var commendId: String? = null

        @Expose
        @SerializedName("comment")
        var comment: String? = null

        @Expose
        @SerializedName("message")
        var message: String? = null
    }
}
