/*
 * count is the server's own figure, read on its own from the reply; it is not worked out from the
 * results list in this class.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The assignment groups work orders and tasks can be given to.
 */
class AssignmentGroupsResponse {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var assignmentGroupsList: ArrayList<AssignmentGroups>? = null
}
