/*
 * Gson model of the server's reply to a reopen request, with a numeric code, a message and an
 * emailsent flag.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReopenWorkorderResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("message")
    var message = ""

    @Expose
    @SerializedName("emailsent")
    var emailsent = ""
}
