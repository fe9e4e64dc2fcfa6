/*
 * Reply to the nearby-iBeacon report, parsed by Gson: a code plus a data block holding the alerts,
 * notify_staff and log_presence strings and the door-controller details.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNearIBeaconResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * Declared inner, so each instance is tied to an enclosing AddNearIBeaconResponse.
     */
    inner class Data {

        @SerializedName("alerts")
        @Expose
        var alerts: String? = null

        @SerializedName("notify_staff")
        @Expose
        var notifyStaff: String? = null

        @SerializedName("log_presence")
        @Expose
        var logPresence: String? = null

        @SerializedName("door_controller")
        @Expose
        var doorController: DoorController? = null

    }

    /**
     * Nested in the response but reached through Data.doorController; doors holds the JSON array
     * as strings.
     */
    inner class DoorController {

        @SerializedName("authentication_required")
        @Expose
        var authenticationRequired: Boolean? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("doors")
        @Expose
        var doors : ArrayList<String>? = null
    }
}
