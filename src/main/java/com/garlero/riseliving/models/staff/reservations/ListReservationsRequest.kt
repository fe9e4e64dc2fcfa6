/*
 * Gson request body for listing the reservations of one amenity in a property, with the token
 * inside the body.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListReservationsRequest {

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

}
