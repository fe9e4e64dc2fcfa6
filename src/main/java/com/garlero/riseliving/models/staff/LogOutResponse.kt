/*
 * Gson reads the reply's status code and its text, which arrives under "msg"; both stay null when
 * absent.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a log-out request.
 */
class LogOutResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
