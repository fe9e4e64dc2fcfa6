/*
 * Gson maps the server's reply to a push token update into a nullable numeric code and a message
 * text.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a push token update; code 200 means the token was stored.
 */
class UpdateTokenResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
