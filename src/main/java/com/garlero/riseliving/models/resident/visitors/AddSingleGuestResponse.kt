/*
 * Gson model for the reply to adding one guest. The code and message fields report the outcome,
 * and guestId and scheduleId identify what was created. guestData carries the stored guest record
 * as a nested GuestData object, and emailExists and isWatched are flags from the same reply.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSingleGuestResponse {
    // property / accessor forms the callers use
    @JvmName("getMessage_k") fun getMessage() = message

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("guest_data")
    @Expose
    var guestData: GuestData? = null

    @SerializedName("email_exists")
    @Expose
    var emailExists: Boolean? = null

    /**
     * This field is non-null with a false default, so a reply without is_watched leaves it false
     * instead of null.
     */
    @SerializedName("is_watched")
    @Expose
    var isWatched: Boolean = false

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    inner class GuestData {

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        /**
         * Keys with leading underscores, _id here and __v below, map to the plain names id and v.
         */
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("nda_signature")
        @Expose
        var ndaSignature: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("company")
        @Expose
        var company: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: String? = null

        @SerializedName("is_edited_once")
        @Expose
        var isEditedOnce: Boolean? = null

        @SerializedName("is_new")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("resident_id")
        @Expose
        var residentId: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        /**
         * Declared as List<Any>, so Gson fills it with generic values such as strings, numbers or
         * maps, depending on what each array element holds.
         */
        @SerializedName("secondary_phone_nos")
        @Expose
        var secondaryPhoneNos: List<Any>? = null

        @SerializedName("secondary_emails")
        @Expose
        var secondaryEmails: List<Any>? = null

    }
}
