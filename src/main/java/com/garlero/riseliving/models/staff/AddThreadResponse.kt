/*
 * Gson response for adding a thread message: a nullable code, a message and the new comment id,
 * with the strings defaulting to empty.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddThreadResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("comment_id")
    var commentId: String = ""

}
