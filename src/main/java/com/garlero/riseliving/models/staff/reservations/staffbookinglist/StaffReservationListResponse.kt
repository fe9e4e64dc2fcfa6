/*
 * Gson response wrapper for staff reservation listings: msg holds the server message, and data
 * holds a count plus the results list of booked reservations, each possibly null.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.reservations.BookedReservationData

class StaffReservationListResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var staffReservationData: Data? = null

    inner class Data {

        @Expose
        @SerializedName("count")
        var count: Int? = null

        @Expose
        @SerializedName("results")
        var staffReservationList: ArrayList<BookedReservationData>? = null

    }
}
