/*
 * Gson envelope for the work order category request: the data page and the msg text, each null
 * when absent.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkOrderCategoryResponse {

    @Expose
    @SerializedName("data")
    var workOrderCategoryData : WorkOrderCategoryData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null
}
