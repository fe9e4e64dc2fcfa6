/*
 * Request body Gson serializes for one comment on an activity-log entry: the entry id, the text,
 * image strings, the commenter's id and name, and the property id.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A comment (text or pictures) on an activity-log entry, by the signed-in staff member.
 */
class AddActivityComentRequest {
    @SerializedName("activity_id")
    @Expose
    var activityId: String? = null

    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("images")
    @Expose
    var images: List<String>? = null

    /**
     * The Kotlin name userId maps to the "users_id" key; a separate "created_by" value is sent
     * alongside it.
     */
    @SerializedName("users_id")
    @Expose
    var userId: String? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}
