/*
 * Gson fills code and message; errorMessage has no annotation and is set by the app, not read from
 * the reply.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a valet request; code 400 means one is already open, its message says so.
 */
class AddValetResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}
