/*
 * Response to a barcode guest lookup, read by Gson. The envelope carries a status code, flag,
 * deletion marker and message, and results holds a list of Result entries. Each Result wraps a
 * Data record whose guest_id key holds a nested GuestDetail object. GuestDetail derives a display
 * name and an initials symbol from firstname and lastname.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GuestDetailsFromBarcodeResponse{

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("results")
    @Expose
    var results: List<Result>? = null

    /**
     * One scheduled pass whose validity window is split into separate start and end date and time
     * strings, kept as the server sends them.
     */
    inner class Data {

        @SerializedName("category")
        @Expose
        var category: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("day_of_month")
        @Expose
        var dayOfMonth: String? = null

        /**
         * Despite the key name, this holds a full guest object, so Gson expects a JSON object here
         * rather than a string.
         */
        @SerializedName("guest_id")
        @Expose
        var guestId: GuestDetail? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("notes")
        @Expose
        var notes: String? = null

        @SerializedName("pass_valid_end_date")
        @Expose
        var passValidEndDate: String? = null

        @SerializedName("pass_valid_end_time")
        @Expose
        var passValidEndTime: String? = null

        @SerializedName("pass_valid_start_date")
        @Expose
        var passValidStartDate: String? = null

        @SerializedName("pass_valid_start_time")
        @Expose
        var passValidStartTime: String? = null

        @SerializedName("permission_to_enter")
        @Expose
        var permissionToEnter: Boolean? = null

        @SerializedName("schedule_id")
        @Expose
        var scheduleId: String? = null

        @SerializedName("scheduling_type")
        @Expose
        var schedulingType: Int? = null

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String? = null

        @SerializedName("validFor")
        @Expose
        var validFor: String? = null

    }

    inner class Result {

        @SerializedName("data")
        @Expose
        var data: Data? = null

        @SerializedName("schedule_id")
        @Expose
        var scheduleId: String? = null

    }

    inner class GuestDetail: Serializable {
        /**
         * The getters get distinct JVM names so they don't clash with getUserDisplayName and
         * getSymbolName, which compile to the same signatures.
         */
        @get:JvmName("userDisplayName_k") val userDisplayName get() = getUserDisplayName()
        @get:JvmName("symbolName_k") val symbolName get() = getSymbolName()
        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null

        /**
         * Adds the last name after a space only when it is non-empty. "Ana" and "Lee" give "Ana
         * Lee", while "Ana" with a null or empty last name gives just "Ana".
         */
        fun getUserDisplayName() : String {
            return "${firstname}${if (lastname.isNullOrEmpty()) "" else " $lastname"}"
        }
        /**
         * Takes the first character of each name, and a null or empty last name adds nothing. "Ana
         * Lee" gives "AL" and "Ana" alone gives "A".
         */
        fun getSymbolName(): String {
            return "${firstname?.take(1)}${(if (lastname.isNullOrEmpty()) "" else lastname?.take(1))}"
        }
    }

}
