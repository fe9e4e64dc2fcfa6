/*
 * Amenity record that Gson parses and Realm persists, so the class is open and subclasses
 * RealmObject. All fields are nullable and stay null when their keys are missing.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Amenity : RealmObject() {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("booking_type")
    @Expose
    var bookingType: String? = null

    /**
     * Kept as the raw string from the payload; no time parsing happens here.
     */
    @SerializedName("checkin_time")
    @Expose
    var checkinTime: String? = null

    @SerializedName("checkout_time")
    @Expose
    var checkoutTime: String? = null

    /**
     * Read under the same is_fullday_booking key that AddReservationsRequest sends.
     */
    @SerializedName("is_fullday_booking")
    @Expose
    var isFulldayBooking: Boolean? = null

    @SerializedName("is_calendar")
    @Expose
    var isCalendar: Boolean? = null
}
