/*
 * Request body carrying an email, an action and a client name as JSON strings.
 */
package com.garlero.riseliving.models.common.auth0

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three fields start as empty strings, not null, so their keys are always written.
 */
class CheckAuth0Request {
    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("action")
    var action: String = ""

    @Expose
    @SerializedName("client")
    var client: String = ""
}
