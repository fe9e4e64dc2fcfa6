/*
 * Holds one parsed assignment-list reply: Gson fills count and results from the named JSON keys,
 * while assignmentsList and errorMessage carry no JSON annotations.
 */
package com.garlero.riseliving.ui.common.assignments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssignmentListResponse {
    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("results")
    @Expose
    var results: List<AssignmentsItem>? = null

    var assignmentsList: List<Assignments>? = null

    var errorMessage: String? = null
}
