/*
 * Gson model of a staff valet-details reply. Each property is filled from the snake_case JSON key
 * named in its SerializedName, and Expose marks it for a Gson instance set to skip unannotated
 * fields. The top level carries a result code, loosely typed lists and thread entries, while
 * serviceData holds the single valet record. ServiceData links on to UnitsId, UsersId and
 * ServicesCategoryId, and it borrows CancelledBy from ResidentValetDetailsResponse so both replies
 * decode that object into one type.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import io.realm.RealmList

class ValetDetailsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Gson fills List<Any> and Any properties with its generic forms: JSON objects become maps,
     * arrays become lists and numbers become Double, so callers must cast before use.
     */
    @SerializedName("log_data")
    @Expose
    var logData: List<Any>? = null

    /**
     * Typed Any, so an object, an array or a primitive under this key is accepted as it comes.
     */
    @SerializedName("notification_data")
    @Expose
    var notificationData: Any? = null

    @SerializedName("prompt_messages")
    @Expose
    var promptMessages: List<Any>? = null

    @SerializedName("service_data")
    @Expose
    var serviceData: ServiceData? = null

    @SerializedName("task_data")
    @Expose
    var taskData: List<Any>? = null

    /**
     * Thread entries decode into Realm's RealmList type rather than a plain List.
     */
    @SerializedName("thread_data")
    @Expose
    var threadData: RealmList<ThreadDatum>? = null

    /**
     * Nested class, so Gson can build it through its no-argument constructor.
     */
    class ServiceData {
        @SerializedName("_id")
        @Expose
        var id = ""

        @SerializedName("images")
        @Expose
        var images: List<Any>? = null

        @SerializedName("units_id")
        @Expose
        var unitsId: UnitsId? = null

        @SerializedName("users_id")
        @Expose
        var usersId: UsersId? = null

        @SerializedName("message")
        @Expose
        var message = ""

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("created")
        @Expose
        var created = ""

        @SerializedName("videos")
        @Expose
        var videos: List<Any>? = null

        @SerializedName("cab_light_min")
        @Expose
        var cabLightMin = ""

        @SerializedName("estimation")
        @Expose
        var estimation: List<Any>? = null

        @SerializedName("last_updated")
        @Expose
        var lastUpdated = ""

        @SerializedName("is_closed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("chat_users_arr")
        @Expose
        var chatUsersArr: List<Any>? = null

        @SerializedName("guest_names")
        @Expose
        var guestNames: List<Any>? = null

        @SerializedName("package_names")
        @Expose
        var packageNames: List<Any>? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("property_id")
        @Expose
        var propertyId = ""

        @SerializedName("service_number")
        @Expose
        var serviceNumber = ""

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: ServicesCategoryId? = null

        @SerializedName("cat_slug")
        @Expose
        var catSlug = ""

        @SerializedName("is_signed")
        @Expose
        var isSigned: Boolean? = null

        @SerializedName("is_addedby_kios")
        @Expose
        var isAddedbyKios: Boolean? = null

        /**
         * Read from the JSON key __v as a nullable Int.
         */
        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("staff_message")
        @Expose
        var staffMessage = ""

        @SerializedName("is_confirm_by_resident")
        @Expose
        var isConfirmByResident: Boolean? = null

        @SerializedName("valid_pass")
        @Expose
        var validPass: Boolean? = null

        /**
         * Reuses the resident-side CancelledBy type, so this field takes the same JSON shape as
         * the resident valet reply.
         */
        @SerializedName("cancelled_by")
        @Expose
        var cancelledBy: ResidentValetDetailsResponse.CancelledBy? =
            null
    }

    /**
     * Pairs an image url with its _id.
     */
    inner class Image {
        @SerializedName("url")
        @Expose
        var url = ""

        @SerializedName("_id")
        @Expose
        var id = ""
    }


    /**
     * Object form of the units_id key, holding the unit's id and its unit_number.
     */
    inner class UnitsId {
        @SerializedName("_id")
        @Expose
        var id = ""

        @SerializedName("unit_number")
        @Expose
        var unitNumber = ""
    }

    /**
     * Object form of the users_id key, holding the user's names, colour, type id and profile
     * image, with two getters that derive text from the names.
     */
    inner class UsersId {
        @SerializedName("_id")
        @Expose
        var id = ""

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("colour")
        @Expose
        var colour = ""

        @SerializedName("user_type_id")
        @Expose
        var userTypeId = ""

        @SerializedName("profile_img")
        @Expose
        var profileImg = ""

        /**
         * Builds the name by appending firstname, then a space and lastname only when lastname has
         * text. For example, "Ana" and "Ruiz" give "Ana Ruiz", and an empty or null lastname gives
         * "Ana".
         */
        open val userDisplayName: String?
            get() {
                var fullName: String? = ""
                fullName += firstname
                fullName += if (lastname.isNullOrEmpty()) "" else " $lastname"
                return fullName
            }

        /**
         * Takes the first character of each name. For example, "Ana" and "Ruiz" give "AR", and an
         * empty or null lastname leaves "A".
         */
        open val symbolName: String?
            get() = firstname?.take(1) + if (lastname.isNullOrEmpty()) "" else lastname?.take(
                1
            ).toString()
    }

    /**
     * Object form of services_category_id, holding the category's id, slug, name and icon.
     */
    inner class ServicesCategoryId {
        @SerializedName("_id")
        @Expose
        var id = ""

        @SerializedName("slug")
        @Expose
        var slug = ""

        @SerializedName("name")
        @Expose
        var name = ""

        @SerializedName("icon")
        @Expose
        var icon = ""
    }
}
