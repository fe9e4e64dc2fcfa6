/*
 * Gson fills code and message; errorMessage has no annotation and is not among the reply's keys.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to cancelling a valet request; its message is shown.
 */
class ResidentCancelValetResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}
