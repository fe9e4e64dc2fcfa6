/*
 * Only a status code and a message come back, both null if absent; the reply carries no details of
 * the access itself.
 */
package com.garlero.riseliving.models.common.mobilekey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to recording a door access in the access log.
 */
class AccessLogResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
