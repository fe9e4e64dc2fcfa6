/*
 * Wraps a single terminal reply: data maps to one TerminalResult, msg to a message, and
 * errorMessage has no Gson annotations.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TerminalDetailResponse {

    @SerializedName("data")
    @Expose
    var terminalData: TerminalResult? = null

    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

}
