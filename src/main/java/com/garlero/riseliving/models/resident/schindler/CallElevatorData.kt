/*
 * Holds the current and destination floor values of an elevator call reply, both as nullable
 * strings filled by Gson.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CallElevatorData {
    @SerializedName("current_floor")
    @Expose
    var currentFloor: String? = null

    @SerializedName("destination_floor")
    @Expose
    var destinationFloor: String? = null


}
