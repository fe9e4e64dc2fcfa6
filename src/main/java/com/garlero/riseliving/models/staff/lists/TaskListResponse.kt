/*
 * Wraps a task list reply: the data payload and the msg text, both nullable.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaskListResponse {
    @SerializedName("data")
    @Expose
    var taskListResponseData: TaskListResponseData? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null
}
