/*
 * Request body that Gson writes as JSON to report a nearby iBeacon: caller ids and token, the
 * beacon's uuid, major and minor, and region presence.
 */
package com.garlero.riseliving.models.resident.iBeacon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddNearIBeaconRequest {
    // property / accessor forms the callers use
    @JvmName("setTimezone_k") fun setTimezone(value: String?) { timezone = value }

    /**
     * Sent as "2.0" unless a caller overwrites it.
     */
    @SerializedName("api_version")
    @Expose
    var apiVersion : String? = "2.0"

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("major")
    @Expose
    var major: Int? = null

    @SerializedName("minor")
    @Expose
    var minor: Int? = null

    @SerializedName("is_inside_region")
    @Expose
    var is_inside_region: Int? = null

}
