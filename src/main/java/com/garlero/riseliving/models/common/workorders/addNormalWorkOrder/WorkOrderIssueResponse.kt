/*
 * The issue list is nested two levels down, at data.results. Each entry holds an id, a display
 * name and the id of the problem it belongs to. Every level can be null when the reply leaves it
 * out.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The issues a resident can pick for a work order problem.
 */
class WorkOrderIssueResponse {
    @SerializedName("data")
    @Expose
    var workOrderIssueData: WorkOrderIssueData? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Exists only to hold the results array, because the reply nests the list inside data.
     */
    class WorkOrderIssueData {
        @SerializedName("results")
        @Expose
        var workOrderIssueList: ArrayList<WorkOrderIssueList>? = null
    }

    class WorkOrderIssueList {
        @SerializedName("_id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        /**
         * Ties the issue back to the problem it is listed under.
         */
        @SerializedName("problem_id")
        @Expose
        var problemId: String? = null
    }
}
