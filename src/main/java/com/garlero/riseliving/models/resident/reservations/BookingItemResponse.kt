/*
 * Holds the server's reply to a booking call: a numeric code, a message and a nested Data object
 * describing the booking record. Gson fills the fields by key, and any key missing from the reply
 * leaves its property null, so readers must null-check each one, data included.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BookingItemResponse {

    /**
     * Read as sent; nothing in this class checks the value, so the caller decides whether the
     * reply means success or failure.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    inner class Data {

        /**
         * Fields typed List<Any> accept any JSON array; with Gson's default handling, object
         * elements come back as maps and numeric elements as Double, so callers must cast element
         * by element.
         */
        @SerializedName("chat_users_admin_arr")
        @Expose
        var chatUsersAdminArr: List<Any>? = null

        @SerializedName("assignment_custom_fields")
        @Expose
        var assignmentCustomFields: List<Any>? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("labors")
        @Expose
        var labors: List<Any>? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("is_parcel_pending_type")
        @Expose
        var isParcelPendingType: Boolean? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("property_reservation_id")
        @Expose
        var propertyReservationId: String? = null

        @SerializedName("item_estimated_time")
        @Expose
        var itemEstimatedTime: String? = null

        @SerializedName("materials")
        @Expose
        var materials: List<Any>? = null

        @SerializedName("users_id")
        @Expose
        var usersId: String? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        @SerializedName("item_id")
        @Expose
        var itemId: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        /**
         * Unlike BookingItemRequest, where notify_id is a single String, the reply carries it as a
         * list of strings; a bare string here would make Gson's parse fail.
         */
        @SerializedName("notify_id")
        @Expose
        var notifyId: List<String>? = null

        @SerializedName("item_start_time")
        @Expose
        var itemStartTime: String? = null

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        /**
         * "is_booked" is an Int, not a Boolean like the other flags, so a JSON true or false in
         * this key would make the parse fail; only numeric values are accepted.
         */
        @SerializedName("is_booked")
        @Expose
        var isBooked: Int? = null

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("chat_group_image")
        @Expose
        var chatGroupImage: List<Any>? = null

        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated: String? = null

        /**
         * Separate from the top-level message of the response; Gson fills each from its own level
         * of the JSON.
         */
        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("documents")
        @Expose
        var documents: List<Any>? = null

    }

}
