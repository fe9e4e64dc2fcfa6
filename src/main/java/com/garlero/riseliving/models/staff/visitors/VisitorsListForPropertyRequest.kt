/*
 * Request body for a paged, sortable visitor list of one property, with optional unit, date, guest
 * and notification-clearing filters.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitorsListForPropertyRequest {
    /**
     * The page number is sent as a string, and its empty default is sent unchanged unless the
     * caller sets it.
     */
    @SerializedName("page_number")
    @Expose
    var pageNumber: String = ""

    /**
     * This defaults to "created"; unlike most keys here, its JSON key is camelCase.
     */
    @SerializedName("sortBy")
    @Expose
    var sortBy: String? = "created"

    @SerializedName("property_id")
    @Expose
    var propertyId:String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId:String? = null

    @SerializedName("selectedDate")
    @Expose
    var selectedDate:String? = null

    @SerializedName("clear_notification")
    @Expose
    var clearNotification:Boolean = false

    @SerializedName("guest_name")
    @Expose
    var guestName: String? = null

    @SerializedName("email")
    @Expose
    var guestEmail: String? = null

    @SerializedName("phone_number")
    @Expose
    var guestPhone: String? = null
}
