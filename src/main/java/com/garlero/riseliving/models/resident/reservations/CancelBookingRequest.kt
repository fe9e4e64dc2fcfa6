/*
 * Request body for cancelling a booking, serialized by Gson under the listed keys. The timefrom,
 * timeto and timezone values are plain strings passed through unparsed, and null fields are left
 * out of the JSON under Gson's default settings.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CancelBookingRequest {
    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("property_name")
    @Expose
    var propertyName: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

}
