/*
 * Maps the JSON keys msg and data to a message and a mobile-key data string, plus an action field
 * that the repository fills in itself.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoMkeyDataResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var saltoMkeyData: String? = null

    /**
     * The repository sets this when the server asks for a login.
     */
    var action: String? = null
}
