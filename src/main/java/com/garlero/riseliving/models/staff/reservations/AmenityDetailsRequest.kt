/*
 * Sends a single token under the "token" key; Gson omits it by default while it is null.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the details of an amenity.
 */
class AmenityDetailsRequest {
    @SerializedName("token")
    @Expose
    var token: String? = null
}
