/*
 * Request body for a task estimate, with is_edit sent as a boolean flag. Gson writes each field
 * under its @SerializedName key, and unset strings go as empty.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimateTaskRequest {

    /**
     * A nullable Double, so it is sent as a JSON number or omitted when null, whereas
     * CompleteTaskRequest sends cost as text.
     */
    @Expose
    @SerializedName("cost")
    var cost: Double? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("is_edit")
    var isEdit = false

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("tasks_id")
    var tasksId = ""

    @Expose
    @SerializedName("users_id")
    var usersId = ""

    @Expose
    @SerializedName("details")
    var details = ""

    @Expose
    @SerializedName("hours_effort")
    var hoursEffort = ""

    /**
     * Logged hours and minutes are strings here, unlike the ints in CompleteTaskRequest.
     */
    @Expose
    @SerializedName("logged_hours")
    var loggedHours = ""

    @Expose
    @SerializedName("logged_minutes")
    var loggedMinutes = ""

    @Expose
    @SerializedName("parts_used")
    var partsUsed = ""

    @Expose
    @SerializedName("service_id")
    var serviceId = ""

    @Expose
    @SerializedName("priority")
    var priority = ""

    /**
     * String entries; the empty default sends an empty array when none are added.
     */
    @Expose
    @SerializedName("imagesa")
    var imagesa = ArrayList<String>()

    @Expose
    @SerializedName("task_complete_date")
    var taskCompleteDate = ""

    @Expose
    @SerializedName("property_id")
    var propertyId = ""
}
