/*
 * Gson serializes the closing staff member's id and name under "users_id", "firstname" and
 * "lastname"; the task being closed is not named in this body.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Closes a task in the name of the signed-in staff member.
 */
class CloseTaskStaffRequest {
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null
}
