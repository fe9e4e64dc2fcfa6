/*
 * Filter and paging body for fetching assignments; callers set only the criteria they need. Unset
 * fields stay null and, under Gson's default settings, are left out of the JSON.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class AssignmentsListRequest {
    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("user_id")
    @Expose
    var user_id: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("serviceNumber")
    @Expose
    var serviceNumber: String? = null

    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = null

    /**
     * Sent under the key _id, not assignment_id as in AddAssignmentsRequest.
     */
    @SerializedName("_id")
    @Expose
    var assignmentId: String? = null

    @SerializedName("assignmentCategoryIds")
    @Expose
    var assignmentCategoryId: String? = null

    @SerializedName("assignment_status")
    @Expose
    var assignmentStatus: Boolean? = null

    /**
     * Dates go out as plain strings; this class neither checks nor formats them.
     */
    @SerializedName("startdate")
    @Expose
    var startdate: String? = null

    @SerializedName("enddate")
    @Expose
    var enddate: String? = null
}
