/*
 * Request body for fetching a task's details, carrying property, task and user ids, a make_true
 * string and a token. The empty-string defaults mean Gson sends "" for unset keys instead of
 * leaving them out.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaskDetailsRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("tasks_id")
    @Expose
    var tasksId: String = ""

    @SerializedName("make_true")
    @Expose
    var makeTrue: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("token")
    @Expose
    var token: String = ""


}
