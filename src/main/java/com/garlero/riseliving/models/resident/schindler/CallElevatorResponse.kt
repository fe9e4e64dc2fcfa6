/*
 * Wraps an elevator call reply: data and msg map to JSON keys, while errorMessage carries no Gson
 * annotations.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CallElevatorResponse {

    @SerializedName("data")
    @Expose
    var callElevator: CallElevatorData? = null

    var errorMessage: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

}
