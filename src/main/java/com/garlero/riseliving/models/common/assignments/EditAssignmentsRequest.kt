/*
 * Request body for editing an assignment, covering its property, unit, user, resident, text,
 * images, expiration date, category and custom fields. Every field is nullable and starts as null.
 * Under Gson's default settings null fields are left out of the JSON, so a caller fills in only
 * what it wants sent.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.NewImage

/**
 * New images go in as NewImage objects and removed ones as plain strings in a separate list.
 * Custom fields reuse the Realm-backed CustomField model. userTypeId is an Int while the other ids
 * are strings.
 */
class EditAssignmentsRequest(
    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null,
    @Expose
    @SerializedName("users_id")
    var usersId: String? = null,
    @Expose
    @SerializedName("units_id")
    var unitsId: String? = null,
    @Expose
    @SerializedName("is_app")
    var isApp: Boolean? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("description")
    var description: String? = null,
    @Expose
    @SerializedName("assignment_id")
    var assignmentId: String? = null,
    @Expose
    @SerializedName("images")
    var images: ArrayList<NewImage>? = null,
    @Expose
    @SerializedName("deleted_images")
    var deletedImages: List<String>? = null,
    @Expose
    @SerializedName("expiration_date")
    var expirationDate: String? = null,
    @Expose
    @SerializedName("resident_id")
    var residentId: String? = null,
    @Expose
    @SerializedName("assignment_category_id")
    var categoryId: String? = null,
    @Expose
    @SerializedName("assignment_custom_fields")
    var customFields: ArrayList<CustomField>? = null,
    @Expose
    @SerializedName("user_type_id")
    var userTypeId: Int? = null
)
