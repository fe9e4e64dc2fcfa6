/*
 * Gson model of the reply to registering a package: a numeric status code and a message, both
 * nullable.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to registering a new package for a resident.
 */
class RegisterServiceResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
