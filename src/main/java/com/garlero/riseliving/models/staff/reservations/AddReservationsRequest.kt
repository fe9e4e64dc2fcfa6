/*
 * Request body for adding a reservation, serialized by Gson under the snake_case keys shown.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Add New Reservations Request
 * */
class AddReservationsRequest {
    /**
     * Every field starts null, and Gson by default omits nulls, so unset fields never reach the
     * JSON body.
     */
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * timefrom and timeto go out as plain strings, in whatever format the caller sets.
     */
    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("reservation_note")
    @Expose
    var reservationNote: String? = null

    /**
     * Sent as a JSON number, so a price of 25 goes out as 25.0.
     */
    @SerializedName("total_price")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("property_name")
    @Expose
    var propertyName: String? = null
}
