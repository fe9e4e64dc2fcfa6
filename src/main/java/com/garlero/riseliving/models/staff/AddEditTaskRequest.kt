/*
 * Gson request body for creating or editing a task. It holds the task's type, priority, title,
 * description, due value and private note. The assignee can be a user, a group or a staff id,
 * alongside the assigner's id and name and property, service and user details.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddEditTaskRequest {

    /**
     * taskType and priority are integer codes, and their values are not defined in this class.
     */
    @Expose
    @SerializedName("task_type")
    var taskType: Int? = null

    @Expose
    @SerializedName("priority")
    var priority: Int? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("assigned_to")
    var assignedTo: String? = null

    /**
     * assignedBy and assignedByName default to empty strings, not null, so Gson writes them into
     * the JSON even when they were never set.
     */
    @Expose
    @SerializedName("assigned_by")
    var assignedBy: String = ""

    @Expose
    @SerializedName("assigned_by_name")
    var assignedByName: String = ""

    @Expose
    @SerializedName("assigned_to_group")
    var assignedToGroup: String? = null

    /**
     * finishBefore is a plain string, so its format is whatever the caller puts in; nothing parses
     * it here.
     */
    @Expose
    @SerializedName("finish_before")
    var finishBefore: String? = null

    @Expose
    @SerializedName("private_note")
    var privateNote: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId : String ? = null

    @Expose
    @SerializedName("users_id")
    var usersId : String ? = null

    @Expose
    @SerializedName("firstname")
    var firstname : String? = null

    @Expose
    @SerializedName("lastname")
    var lastname : String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId : String? = null

    @Expose
    @SerializedName("assigned_to_staff_id")
    var assignedToStaffId: String? = null

}
