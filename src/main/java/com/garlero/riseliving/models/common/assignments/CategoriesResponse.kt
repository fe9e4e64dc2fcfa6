/*
 * Gson fills data and message from the reply. data stays null, not empty, when the field is
 * missing, so the list must be null-checked before it is read.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments

/**
 * The assignment categories of the property.
 */
class CategoriesResponse {
    @SerializedName("data")
    @Expose
    var data: ArrayList<CategoryAssignments>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}
