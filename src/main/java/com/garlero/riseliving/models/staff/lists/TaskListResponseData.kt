/*
 * Gson parses one page of tasks into results, which stays null when the key is absent.
 */
package com.garlero.riseliving.models.staff.lists

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.tasks.ResultTasks

/**
 * One page of the staff task list and the total count.
 */
class TaskListResponseData {

    @SerializedName("results")
    @Expose
    var results: ArrayList<ResultTasks>? = null

    /**
     * Plain Int defaulting to 0, so a missing list_count reads as zero rather than null.
     */
    @SerializedName("list_count")
    @Expose
    var listCount: Int = 0
}
