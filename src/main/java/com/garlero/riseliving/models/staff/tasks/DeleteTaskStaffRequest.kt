/*
 * Request body naming the task to delete and the staff member and property involved; only lastname
 * defaults to null, the rest default to empty strings.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteTaskStaffRequest {

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("tasks_id")
    var tasksId: String = ""

    @Expose
    @SerializedName("users_id")
    var usersId: String = ""

    @Expose
    @SerializedName("firstname")
    var firstname: String = ""

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""
}
