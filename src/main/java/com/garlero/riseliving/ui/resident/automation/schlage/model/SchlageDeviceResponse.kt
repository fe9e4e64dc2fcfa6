/*
 * Gson model for a device reply, with msg and data read from JSON. schlageDeviceList, doorType
 * (default 1) and errorMessage have no mapping annotations.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SchlageDeviceResponse {

    var schlageDeviceList: ArrayList<SchlageDevice>? = null

    var doorType: Int = 1

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: SchlageDeviceData? = null

    var errorMessage: String? = null
}
