/*
 * Gson-mapped body that carries a valet request's id, its time window as timefrom and timeto
 * strings with a timezone, and the unit, user type and user identifiers. Every field is a nullable
 * String, so any value left unset stays null.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentValetCancelRequest {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("timefrom")
    var timefrom: String? = null

    @Expose
    @SerializedName("timeto")
    var timeto: String? = null

    @Expose
    @SerializedName("timezone")
    var timezone: String? = null

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null
}
