/*
 * Wraps a floor list reply: data holds TerminalResult items, msg a message, and errorMessage
 * carries no Gson annotations.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FloorResponse {

    @SerializedName("data")
    @Expose
    var floorList: List<TerminalResult>? = null

    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

}
