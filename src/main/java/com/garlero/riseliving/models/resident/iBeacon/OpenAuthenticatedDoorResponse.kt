/*
 * Gson fills code and the reply text from "msg"; the two unannotated fields are not among the
 * reply's keys.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to opening a door; on failure the app adds the door id and the error.
 */
class OpenAuthenticatedDoorResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    // set by the app when the request failed
    var doorId: String? = null

    var errorMessage: String? = null
}
