/*
 * Gson request body for a property's visitor list, filtered by guest name, email, phone and date,
 * and paged.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitorsListForPropertyRequest {
    @SerializedName("guest_name")
    @Expose
    var guestName: String? = null

    @SerializedName("email")
    @Expose
    var guestEmail: String? = null

    @SerializedName("phone_number")
    @Expose
    var guestPhone: String? = null

    @SerializedName("selectedDate")
    @Expose
    var selectedDate: String? = null

    /**
     * Defaults to an empty string rather than null, so the page_number key is always written.
     */
    @SerializedName("page_number")
    @Expose
    var pageNumber: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * Sorts by "created" unless a caller sets another value or null.
     */
    @SerializedName("sortBy")
    @Expose
    var sortBy: String? = "created"

    @SerializedName("clear_notification")
    @Expose
    var clearNotification: Boolean = false

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null
}
