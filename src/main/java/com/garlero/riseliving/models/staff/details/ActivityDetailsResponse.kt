/*
 * Models the JSON reply for one staff activity's details, which Gson fills by reflection. The top
 * level carries result, message and code, and result holds the activity's own fields, its group
 * comments with their authors, its creator and its images. Every property is a mutable var matched
 * to its JSON key by @SerializedName. @Expose only takes effect when the Gson instance is set to
 * skip fields that lack it. A key the server leaves out keeps the initializer value, which is null
 * for most fields. CreatedBy is the only part with logic, building a display name and a short
 * symbol from the creator's names.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.Image
import io.realm.RealmList

/**
 * Each of the three top-level properties stays null when its key is missing, so result must be
 * null-checked before any of its fields are read.
 */
class ActivityDetailsResponse {

    @SerializedName("result")
    @Expose
    var result: Result? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Inner classes, so each Result and CommentedBy is tied to an ActivityDetailsResponse
     * instance. GroupComment and CreatedBy are nested, so Gson builds them through their
     * no-argument constructors and a key the server leaves out keeps its default.
     */
    inner class Result {

        /**
         * Declared as ArrayList rather than List, so the list Gson builds can be changed in place;
         * it is null, not empty, when the key is absent.
         */
        @SerializedName("group_comments")
        @Expose
        var groupComments: ArrayList<GroupComment>? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("category")
        @Expose
        var category: Int? = null

        @SerializedName("content")
        @Expose
        var content: String? = null

        @SerializedName("corrective_action")
        @Expose
        var correctiveAction: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("location")
        @Expose
        var location: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("services_category_id")
        @Expose
        var servicesCategoryId: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("type")
        @Expose
        var type: Int? = null

        @SerializedName("unit_id")
        @Expose
        var unitId: String? = null

        @SerializedName("unit_number")
        @Expose
        var unitNumber: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null

        @SerializedName("unsafe_condition")
        @Expose
        var unsafeCondition: String? = null

        /**
         * Uses the nested CreatedBy, whose id, colour, type and image strings are non-null and
         * default to empty, unlike CommentedBy where every field may be null.
         */
        @SerializedName("created_by")
        @Expose
        var createdBy: CreatedBy? = null

        /**
         * A RealmList of Image, while GroupComment.images holds the same Image type in a plain
         * ArrayList.
         */
        @SerializedName("images")
        @Expose
        var images: RealmList<Image>? = null
    }

    /**
     * One entry of result.groupComments; its author arrives as a full CommentedBy record rather
     * than the shorter CreatedBy form.
     */
    class GroupComment {
        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("comment")
        @Expose
        var comment: String? = null

        @SerializedName("commented_by")
        @Expose
        var commentedBy: CommentedBy? = null

        @Expose
        @SerializedName("is_edited")
        var isEdited: Boolean? = null

        /**
         * Non-null with an empty default, so a comment sent without an images key yields an empty
         * list that can be iterated without a null check.
         */
        @Expose
        @SerializedName("images")
        var images: ArrayList<Image> = arrayListOf()
    }

    /**
     * Author record for a group comment, mirroring a full user document; every field is nullable,
     * so any subset of keys can be mapped.
     */
    inner class CommentedBy {
        @SerializedName("activation_pending")
        @Expose
        var activationPending: Boolean? = null

        @SerializedName("app_side_reg")
        @Expose
        var appSideReg: Boolean? = null

        @SerializedName("available_for_chat")
        @Expose
        var availableForChat: Boolean? = null

        @SerializedName("colour")
        @Expose
        var colour: String? = null

        @SerializedName("created")
        @Expose
        var created: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("hash_code")
        @Expose
        var hashCode: String? = null

        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("is_entrata_user")
        @Expose
        var isEntrataUser: Boolean? = null

        @SerializedName("is_info_changed")
        @Expose
        var isInfoChanged: Boolean? = null

        @SerializedName("is_logged_in")
        @Expose
        var isLoggedIn: Boolean? = null

        @SerializedName("is_new")
        @Expose
        var isNew: Boolean? = null

        @SerializedName("is_read")
        @Expose
        var isRead: Boolean? = null

        @SerializedName("last_logged_in")
        @Expose
        var lastLoggedIn: String? = null

        @SerializedName("last_login")
        @Expose
        var lastLogin: String? = null

        @SerializedName("last_modified")
        @Expose
        var lastModified: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("model")
        @Expose
        var model: String? = null

        @SerializedName("password")
        @Expose
        var password: String? = null

        @SerializedName("phone_no")
        @Expose
        var phoneNo: String? = null

        @SerializedName("platform")
        @Expose
        var platform: String? = null

        @SerializedName("profile_img")
        @Expose
        var profileImg: String? = null

        @SerializedName("property_id")
        @Expose
        var propertyId: String? = null

        @SerializedName("registered_by")
        @Expose
        var registeredBy: String? = null

        @SerializedName("staff_roles_id")
        @Expose
        var staffRolesId: String? = null

        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        /**
         * Typed List<Any>, so Gson maps each element by its JSON shape: strings to String, numbers
         * to Double, objects to maps.
         */
        @SerializedName("tags")
        @Expose
        var tags: List<Any>? = null

        @SerializedName("token")
        @Expose
        var token: String? = null

        @SerializedName("user_type_id")
        @Expose
        var userTypeId: String? = null

        @SerializedName("uuid")
        @Expose
        var uuid: String? = null

        @SerializedName("__v")
        @Expose
        var v: Int? = null
    }

    /**
     * Short creator record; the two name fields may be null and are what the methods below
     * combine, while the other four fields start empty and never hold null unless JSON sets them.
     */
    class CreatedBy {
        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("_id")
        @Expose
        var id: String = ""

        @SerializedName("colour")
        @Expose
        var colour: String = ""

        @SerializedName("user_type_id")
        @Expose
        var userTypeId: String = ""

        @SerializedName("profile_img")
        @Expose
        var profileImg: String = ""

        /**
         * Appends a space and lastname only when lastname has text, so firstname "Test" with
         * lastname "User" gives "Test User", and with lastname null or "" gives just "Test" with
         * no trailing space.
         */
        fun getUserDisplayName(): String {
            return "$firstname${if (!lastname.isNullOrEmpty()) " $lastname" else ""}"
        }

        /**
         * Takes the first character of each name, skipping lastname when it is null or empty:
         * "Test" and "User" give "TU", while "Test" alone gives "T".
         */
        fun getSymbolName(): String {
            return "${firstname?.take(1)}${if (!lastname.isNullOrEmpty()) lastname?.take(1) else ""}"
        }
    }
}
