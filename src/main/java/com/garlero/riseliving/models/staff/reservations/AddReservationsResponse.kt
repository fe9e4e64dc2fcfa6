/*
 * Gson reply to an add-reservation request: a status code and message, plus the reservation record
 * under "data" read into the inner Data class. errorMessage has no @SerializedName or @Expose, so
 * it is never filled by a Gson that reads only @Expose fields.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Add New Reservations Response
 * */
open class AddReservationsResponse {
    /**
     * Boxed Int, so a reply without "code" leaves null rather than 0.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("data")
    @Expose
    var data: Data? = null
    var errorMessage: String? = null

    inner class Data {
        /**
         * Gson fills List<Any> with its default types: objects as maps, strings as String and
         * numbers as Double, so 3 reads as 3.0.
         */
        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null
        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null
        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null
        @SerializedName("users_id")
        @Expose
        var usersId: String? = null
        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null
        @SerializedName("property_reservation_id")
        @Expose
        var propertyReservationId: String? = null
        @SerializedName("timefrom")
        @Expose
        var timefrom: String? = null
        @SerializedName("timeto")
        @Expose
        var timeto: String? = null
        @SerializedName("created")
        @Expose
        var created: String? = null
        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null
        @SerializedName("reservation_note")
        @Expose
        var reservationNote: String? = null
        @SerializedName("total_price")
        @Expose
        var totalPrice: Double? = null
        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null
        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null
        @SerializedName("images")
        @Expose
        var images: List<Any>? = null
        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null
        /**
         * Read as a number, unlike the Boolean flags around it, so a JSON true or false here makes
         * Gson fail the whole parse.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null
        @SerializedName("status")
        @Expose
        var status: Boolean? = null
        @SerializedName("amountToPay")
        @Expose
        var amountToPay: Double? = null
        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null
        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null
        @SerializedName("chargeId")
        @Expose
        var chargeId: String? = null
        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null
        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null
        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null
        @SerializedName("message")
        @Expose
        var message: String? = null
        @SerializedName("cat_slug")
        @Expose
        var catSlug: String? = null
        @SerializedName("_id")
        @Expose
        var id: String? = null
        @SerializedName("__v")
        @Expose
        var v: Int? = null
        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null
        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null
        /**
         * paymentErr arrives inside data, separate from the top-level message and from
         * errorMessage.
         */
        @SerializedName("paymentErr")
        @Expose
        var paymentErr: String? = null
    }
}
