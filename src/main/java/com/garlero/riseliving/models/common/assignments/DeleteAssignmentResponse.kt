/*
 * Gson fills message and status from the reply. status is a nullable Boolean, so a missing field
 * reads as null rather than false.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to deleting an assignment; its message is shown to the user.
 */
class DeleteAssignmentResponse {
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}
