/*
 * Request body Gson writes under snake_case keys that match the unit, user, property, notify
 * target, minutes, message, names, token, user type and chosen service. A field left null is
 * dropped from the JSON under Gson's default settings.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.valet.model.Assignments

/**
 * A valet request of the signed-in resident: in how many minutes, a message, and the service chosen.
 */
class AddValetRequest {
    @SerializedName("units_id")
    @Expose
    var units_id: String? = null

    @SerializedName("users_id")
    @Expose
    var users_id: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("property_id")
    @Expose
    var property_id: String? = null

    /**
     * A String, not a number, so it is sent as text; nothing here checks that it holds digits.
     */
    @SerializedName("minutes")
    @Expose
    var minutes: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * Written as a nested object under "assignment_service"; a null value drops it from the body.
     */
    @SerializedName("assignment_service")
    @Expose
    var assignmentService: Assignments? = null
}
