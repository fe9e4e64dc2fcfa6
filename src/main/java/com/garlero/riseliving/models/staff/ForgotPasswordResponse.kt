/*
 * Reads the reply to a password reset: a numeric code, a message and a result object holding a
 * status. code and result stay null when their keys are absent, while message falls back to "".
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: Result? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    inner class Result {

        @SerializedName("status")
        @Expose
        var status: Int? = null
    }
}
