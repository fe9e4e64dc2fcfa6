/*
 * Request body for a staff task list query, serialized by Gson. Each field maps to the snake_case
 * key in its annotation. Under Gson's default settings, nullable fields left null are dropped, so
 * only the filters a caller sets are sent.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TasksStaffRequest{

    /**
     * Defaults to an empty list, so it is sent as an empty array rather than left out. Each entry
     * contributes only its "_id".
     */
    @SerializedName("assigned_to")
    @Expose
    var assignedTo: ArrayList<AssignedTo> = arrayListOf()

    @SerializedName("created_by")
    @Expose
    var createdBy: ArrayList<CreatedBy> = arrayListOf()

    @SerializedName("enddate")
    @Expose
    var enddate: String? = null

    @SerializedName("page_number")
    @Expose
    var pageNumber: String? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("service_number")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    @SerializedName("staff_roles_id")
    @Expose
    var staffRolesId: String? = null

    @SerializedName("startdate")
    @Expose
    var startdate: String? = null

    /**
     * A list of status codes, sent as a JSON array of numbers when set.
     */
    @SerializedName("task_status")
    @Expose
    var taskStatus: List<Int>? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    class AssignedTo {

        @SerializedName("_id")
        @Expose
        var id: String = ""

    }

    class CreatedBy {

        @SerializedName("_id")
        @Expose
        var id: String = ""

    }

}
