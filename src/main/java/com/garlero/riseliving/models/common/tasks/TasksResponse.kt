/*
 * The single task arrives under data as a ResultTasks object, which is null when missing, next to
 * the server's message.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One task with its details, as the task screens show it.
 */
class TasksResponse {
    @SerializedName("data")
    @Expose
    var taskResult: ResultTasks? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
