/*
 * Gson fills id and name; either stays null when the reply leaves it out.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An elevator terminal or a floor it serves: id and name.
 */
class TerminalResult {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
