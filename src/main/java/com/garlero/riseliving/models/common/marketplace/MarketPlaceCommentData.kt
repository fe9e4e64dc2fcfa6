/*
 * Gson model for a marketplace comment thread: the post id, its author and a list of group
 * comments. Each group comment has its own user, text, creation time and images. A key absent from
 * the JSON leaves its field null.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UsersId

class MarketPlaceCommentData {
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("author")
    var author: UsersId? = null

    @Expose
    @SerializedName("group_comments")
    var groupCommentList: ArrayList<MarketPlaceGroupComment>? = null

    inner class MarketPlaceGroupComment {
        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("users_id")
        var user: UsersId? = null

        @Expose
        @SerializedName("comment")
        var comment: String? = null

        @Expose
        @SerializedName("created")
        var created: String? = null

        @Expose
        @SerializedName("images")
        var imageList: ArrayList<Image>? = null

        var commentPostUniqueId: String? = null
    }

}
