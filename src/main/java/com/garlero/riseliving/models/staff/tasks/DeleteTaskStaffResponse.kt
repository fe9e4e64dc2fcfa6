/*
 * Gson model of the server's reply to deleting a task: a numeric status code and a message.
 */
package com.garlero.riseliving.models.staff.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to deleting a task.
 */
class DeleteTaskStaffResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
