/*
 * Builds the JSON body of a reservation cost query: the amenity, slot, time window, time zone, any
 * add-on amenities, and whether the window starts or ends on the next day.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ReservationCostRequest {
    // property / accessor forms the callers use
    @get:JvmName("endingOnNextDay_k") @set:JvmName("endingOnNextDay_ks") var endingOnNextDay get() = isEndingOnNextDay; set(value) { isEndingOnNextDay = value }
    @get:JvmName("startingOnNextDay_k") @set:JvmName("startingOnNextDay_ks") var startingOnNextDay get() = isStartingOnNextDay; set(value) { isStartingOnNextDay = value }

    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("addon_amenities")
    @Expose
    var addonAmenities: ArrayList<AddReservationsRequest.AddonAmenities>? = null

    @SerializedName("is_starting_on_next_day")
    @Expose
    var isStartingOnNextDay: Boolean = false

    @SerializedName("is_ending_on_next_day")
    @Expose
    var isEndingOnNextDay: Boolean = false

    @SerializedName("slot_id")
    @Expose
    var slotId: String? = null

    @SerializedName("timefrom")
    @Expose
    var timeFrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeTo: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null


}
