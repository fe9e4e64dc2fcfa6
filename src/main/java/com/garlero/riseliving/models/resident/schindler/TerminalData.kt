/*
 * Wraps the results array of a terminal list reply as a nullable list of TerminalResult.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TerminalData {
    @SerializedName("results")
    @Expose
    var terminalList: List<TerminalResult>? = null

}
