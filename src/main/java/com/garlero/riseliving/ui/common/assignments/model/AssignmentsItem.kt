/*
 * Mirrors one assignment object from the server JSON for Gson: each field is read from the
 * snake_case key in its @SerializedName and stays null when the key is missing, and nothing here
 * converts it into the Realm-backed Assignments record.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.AssignmentCategoryId
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.UnitsId
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.assignments.AssignmentCustomField

class AssignmentsItem {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: List<Any?>? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit")
    @Expose
    var units: UnitsId? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("images")
    @Expose
    var images: List<Image>?= null

    @SerializedName("assignment_category_id")
    @Expose
    var assignmentCategoryId: String? = null

    @SerializedName("assignment_category")
    @Expose
    var assignmentCategory: AssignmentCategoryId? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var assignmentCustomFields: List<AssignmentCustomField>? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("author")
    @Expose
    var author: UsersId? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null
}
