/*
 * Gson fills the status code and message; both are nullable and stay null when missing.
 */
package com.garlero.riseliving.models.staff.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to answering a poll.
 */
class SubmitPollResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
