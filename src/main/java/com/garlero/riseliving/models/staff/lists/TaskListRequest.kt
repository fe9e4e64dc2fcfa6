/*
 * Carries the filters of a staff task list query, each bound by Gson annotations to a JSON key.
 * Priority and statuses are nullable, every id, date and page field defaults to an empty string,
 * and the assignee and creator lists start empty.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.user.AssignedTo

class TaskListRequest {
    @Expose
    @SerializedName("priority")
    var priority: Int? = null

    /**
     * Nullable list of nullable codes, so both a missing filter and null entries can be
     * represented.
     */
    @Expose
    @SerializedName("task_status")
    var taskStatus: List<Int?>? = null

    @Expose
    @SerializedName("token")
    var token: String = ""

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""

    @Expose
    @SerializedName("users_id")
    var usersId: String = ""

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String = ""

    @Expose
    @SerializedName("staff_roles_id")
    var staffRolesId: String = ""

    /**
     * Page number is sent as text, not an Int.
     */
    @Expose
    @SerializedName("page_number")
    var pageNumber: String = ""

    @Expose
    @SerializedName("units_id")
    var unitsId: String = ""

    @Expose
    @SerializedName("startdate")
    var startdate: String = ""

    @Expose
    @SerializedName("enddate")
    var enddate: String = ""

    @Expose
    @SerializedName("service_number")
    var serviceNumber: String = ""

    @Expose
    @SerializedName("assigned_to")
    var assignedTo: ArrayList<AssignedTo> = ArrayList()

    @Expose
    @SerializedName("created_by")
    var createdBy: ArrayList<CreatedBy> = ArrayList()


}
