/*
 * JSON request body mapped by Gson. Under Gson's default settings, each field left null,
 * likeStatus included, is dropped instead of being sent as null.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLikePostRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("news_id")
    @Expose
    var newsId: String? = null

    @SerializedName("like_status")
    @Expose
    var likeStatus: Boolean? = null
}
