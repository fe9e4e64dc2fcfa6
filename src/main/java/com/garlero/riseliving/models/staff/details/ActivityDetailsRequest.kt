/*
 * Request body naming one activity entry by id and the requesting user.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for one activity-log entry.
 */
class ActivityDetailsRequest {
    @SerializedName("activity_id")
    @Expose
    var activityID: String? = null

    /**
     * Non-null with an empty default, so "users_id" is always sent, unlike the nullable
     * activityID.
     */
    @SerializedName("users_id")
    @Expose
    var userId: String = ""
}
