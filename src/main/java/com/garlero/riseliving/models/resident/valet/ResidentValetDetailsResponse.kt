/*
 * Gson model for the valet details reply. The top level holds a status code, loosely typed log,
 * prompt and task arrays, and chat thread entries kept in a Realm list. A ServiceData object
 * describes the request itself. ServiceData uses the small ServicesCategoryId, UnitsId and
 * CancelledBy classes for its nested JSON objects, so one parse of the response body fills the
 * whole tree.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import io.realm.RealmList

open class ResidentValetDetailsResponse {
    @Expose
    @SerializedName("code")
    var code: Int? = null

    /**
     * Typed as a list of Any, so Gson fills the elements with its generic values: maps for
     * objects, doubles for numbers, and strings or booleans; callers must cast them.
     */
    @Expose
    @SerializedName("log_data")
    var logData: ArrayList<Any>? = null

    @Expose
    @SerializedName("notification_data")
    var notificationData: Any? = null

    @Expose
    @SerializedName("prompt_messages")
    var promptMessages: ArrayList<Any>? = null

    @Expose
    @SerializedName("service_data")
    var serviceData: ServiceData? = null

    @Expose
    @SerializedName("task_data")
    var taskData: ArrayList<Any>? = null

    var errorMessage: String? = null

    /**
     * Declared as a RealmList, unlike the ArrayList fields above, so the parsed ThreadDatum
     * entries already have the collection type that Realm models use.
     */
    @Expose
    @SerializedName("thread_data")
    var threadData: RealmList<ThreadDatum>? = null

    /**
     * Declared as a plain nested class, so unlike the inner classes below it holds no reference to
     * an enclosing response instance.
     */
    class ServiceData {
        @Expose
        @SerializedName("assignment_service")
        var assignmentService: Assignments? = null

        @Expose
        @SerializedName("cab_light_min")
        var cabLightMin: String? = null

        /**
         * The cancelled_by object is reduced to its _id through CancelledBy; the Kotlin property
         * keeps the name cancelledy.
         */
        @Expose
        @SerializedName("cancelled_by")
        var cancelledy: CancelledBy? = null

        @Expose
        @SerializedName("cat_slug")
        var catSlug: String? = null

        @Expose
        @SerializedName("chat_group_image")
        var chatGroupImage: List<Any>? = null

        @Expose
        @SerializedName("chat_users_admin_arr")
        var chatUsersAdminArr: List<Any>? = null

        @Expose
        @SerializedName("chat_users_arr")
        var chatUsersArr: List<Any>? = null

        @Expose
        @SerializedName("created")
        var created: String? = null

        @Expose
        @SerializedName("documents")
        var documents: List<Any>? = null

        @Expose
        @SerializedName("estimation")
        var estimation: List<Any>? = null

        @Expose
        @SerializedName("guest_names")
        var guestNames: List<Any>? = null

        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("images")
        var images: List<Any>? = null

        /**
         * These Boolean flags are nullable, so a missing key leaves null, which callers can tell
         * apart from an explicit false.
         */
        @Expose
        @SerializedName("is_addedby_kios")
        var isAddedbyKios: Boolean? = null

        @Expose
        @SerializedName("is_closed")
        var isClosed: Boolean? = null

        @Expose
        @SerializedName("is_completed")
        var isCompleted: Boolean? = null

        @Expose
        @SerializedName("is_confirm_by_resident")
        var isConfirmByResident: Boolean? = null

        @Expose
        @SerializedName("is_deleted")
        var isDeleted: Boolean? = null

        @Expose
        @SerializedName("is_signed")
        var isSigned: Boolean? = null

        @Expose
        @SerializedName("last_updated")
        var lastUpdated: String? = null

        @Expose
        @SerializedName("message")
        var message: String? = null

        @Expose
        @SerializedName("notify_id")
        var notifyId: List<Any>? = null

        @Expose
        @SerializedName("package_names")
        var packageNames: List<Any>? = null

        @Expose
        @SerializedName("property_id")
        var propertyId: String? = null

        @Expose
        @SerializedName("service_number")
        var serviceNumber: String? = null

        /**
         * The category and the unit arrive as populated objects rather than bare ids, so these
         * fields use the small inner types declared below.
         */
        @Expose
        @SerializedName("services_category_id")
        var servicesCategoryId: ServicesCategoryId? = null

        @Expose
        @SerializedName("status")
        var status: Boolean? = null

        @Expose
        @SerializedName("units_id")
        var unitsId: UnitsId? = null

        @Expose
        @SerializedName("__v")
        var v: Int? = null

        @Expose
        @SerializedName("valid_pass")
        var validPass: Boolean? = null

        @Expose
        @SerializedName("videos")
        var videos: List<Any>? = null
    }

    /**
     * Fields start as empty strings instead of null; because the class is inner, each instance
     * belongs to an enclosing ResidentValetDetailsResponse.
     */
    inner class Image {
        @Expose
        @SerializedName("url")
        var url: String = ""

        @Expose
        @SerializedName("_id")
        var id: String = ""
    }

    /**
     * Inner class that types ServiceData.servicesCategoryId, carrying the category's id, name,
     * slug and icon.
     */
    inner class ServicesCategoryId {
        @Expose
        @SerializedName("icon")
        var icon: String? = null

        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("slug")
        var slug: String? = null
    }

    inner class UnitsId {
        @Expose
        @SerializedName("_id")
        var id: String? = null

        @Expose
        @SerializedName("unit_number")
        var unitNumber: String? = null
    }

    inner class CancelledBy {
        @Expose
        @SerializedName("_id")
        var id: String = ""
    }
}
