/*
 * Gson model of the reservation list reply: a numeric code and a list of AmenityNonCalendarItem
 * entries. The list stays null when the result key is absent.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem

class ListReservationsResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: ArrayList<AmenityNonCalendarItem>? = null

}
