/*
 * Reads the server's reply to a news post; Gson builds it through the no-arg constructor, so
 * absent keys keep the defaults "" and 0.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateNewsResponse {

    @SerializedName("notification")
    @Expose
    var notification: String = ""

    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("message")
    @Expose
    var message: String = ""
}
