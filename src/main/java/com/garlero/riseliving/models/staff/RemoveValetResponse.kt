/*
 * Gson fills code and message; since code is a nullable Int, a missing key never compares equal to
 * 200.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a staff change of a valet request: code 200 and a message to show.
 */
class RemoveValetResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
