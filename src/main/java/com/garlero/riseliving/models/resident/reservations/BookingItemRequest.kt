/*
 * Request body for booking an item. Gson writes each property under its snake_case key, and with
 * Gson's default settings null properties are left out, so only the fields a caller sets are sent.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.reservations.questions.model.CustomQuestion

class BookingItemRequest {

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("item_id")
    @Expose
    var itemId: String? = null

    /**
     * Serialized as a JSON array with one element per CustomQuestion; an empty list is sent as [],
     * while null omits the key entirely.
     */
    @SerializedName("custom_booking_questions")
    @Expose
    var customBookingQuestions: ArrayList<CustomQuestion>? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

}
