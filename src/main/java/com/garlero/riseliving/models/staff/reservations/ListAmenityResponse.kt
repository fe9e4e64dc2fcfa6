/*
 * Gson model of the amenity list reply: a numeric code plus a list of Result entries. Each entry
 * holds an amenity's settings, prices and opening hours, with its repeatingDays schedule as Day
 * entries. Every field is nullable, so keys missing from the JSON stay null.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListAmenityResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var result: List<Result>? = null

    /**
     * This is an inner class, not a nested one, so each instance holds a reference to an outer
     * ListAmenityResponse, and creating one in code needs that outer instance.
     */
    inner class Result {
        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("is_calendar")
        @Expose
        var isCalendar: Boolean? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        /**
         * These are Int fields, so a fractional JSON number here, such as 12.5, makes Gson fail
         * the whole parse.
         */
        @SerializedName("cost_per_hour")
        @Expose
        var costPerHour: Int? = null

        @SerializedName("additional_flat_price")
        @Expose
        var additionalFlatPrice: Int? = null

        @SerializedName("amenity_img")
        @Expose
        var amenityImg: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("opening_time")
        @Expose
        var openingTime: String? = null

        @SerializedName("closing_time")
        @Expose
        var closingTime: String? = null

        @SerializedName("max_time_allowed")
        @Expose
        var maxTimeAllowed: String? = null

        @SerializedName("max_time_reservation_type")
        @Expose
        var maxTimeReservationType: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        /**
         * Read from the camelCase key "repeatingDays", unlike the snake_case keys around it.
         */
        @SerializedName("repeatingDays")
        @Expose
        var days: ArrayList<Day>? = null

        /**
         * The element type is Any, so Gson builds maps for JSON objects, Doubles for numbers and
         * Strings for text.
         */
        @SerializedName("holidays")
        @Expose
        var holidays: List<Any>? = null
    }

    inner class Day {
        @SerializedName("is_holiday")
        @Expose
        var isHoliday: Boolean? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("day")
        @Expose
        var day: String? = null

        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null

        @SerializedName("timeto")
        @Expose
        var timeto: String? = null
    }
}
