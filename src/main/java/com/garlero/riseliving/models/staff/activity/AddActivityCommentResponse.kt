/*
 * Gson reads code and the text under "msg"; a missing code stays null and so never equals 200.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a comment on an activity-log entry; code 200 means it was added.
 */
class AddActivityCommentResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
