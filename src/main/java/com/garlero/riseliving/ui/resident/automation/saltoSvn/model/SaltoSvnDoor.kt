/*
 * Gson model for one door. guid may be null, while name keeps its empty default when the JSON
 * omits the field.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A Salto SVN door the resident may open; [guid] identifies it to the open-door request. */
class SaltoSvnDoor {

    @Expose
    @SerializedName("guid")
    var guid: String? = null

    @Expose
    @SerializedName("name")
    var name: String = ""
}
