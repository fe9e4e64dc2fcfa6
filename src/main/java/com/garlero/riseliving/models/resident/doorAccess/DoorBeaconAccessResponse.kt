/*
 * Holds a door-access response: Gson fills doorList from the JSON "data" array, next to a separate
 * errorMessage string.
 */
package com.garlero.riseliving.models.resident.doorAccess

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class DoorBeaconAccessResponse {
    @Expose
    @SerializedName("data")
    var doorList: ArrayList<DoorBeaconItem>? = null
    var errorMessage: String? = null
}
