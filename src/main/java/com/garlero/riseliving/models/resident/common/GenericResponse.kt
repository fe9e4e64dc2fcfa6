/*
 * Reads the server message from msg, not from message as several other replies do; both fields are
 * nullable.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A reply that carries only its status code and message.
 */
class GenericResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
