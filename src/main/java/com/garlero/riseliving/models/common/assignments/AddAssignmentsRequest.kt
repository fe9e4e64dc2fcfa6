/*
 * Request body for creating or editing an assignment, filled in by setting fields one at a time.
 * Every field is nullable and starts null, so under Gson's default settings any field left unset
 * is dropped from the JSON rather than sent as null.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The app property is a second name for isApp and has its own JVM accessor names, so callers can
 * use either one.
 */
class AddAssignmentsRequest {
    // property / accessor forms the callers use
    @get:JvmName("app_k") @set:JvmName("app_ks") var app get() = isApp; set(value) { isApp = value }
    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("assignment_id")
    @Expose
    var assignmentId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("assignment_category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var customFields: ArrayList<CustomField>? = null

    @SerializedName("images")
    @Expose
    var images: ArrayList<Image>? = null

    /**
     * Entries for images to remove, sent next to the images list of ones being added.
     */
    @SerializedName("deleted_images")
    @Expose
    var deletedImages: List<String>? = null

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    /**
     * Wraps one URL so that it serializes as an object with a single url key.
     */
    class Image(url: String) {
        @SerializedName("url")
        @Expose
        var url: String = url
    }
}
