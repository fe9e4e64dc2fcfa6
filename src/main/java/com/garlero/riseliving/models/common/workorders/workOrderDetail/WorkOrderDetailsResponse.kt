/*
 * Uses the same WorkOrderItemData type that the labor and material replies return, read from data,
 * with msg beside it.
 */
package com.garlero.riseliving.models.common.workorders.workOrderDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One work order with its details.
 */
class WorkOrderDetailsResponse {
    @SerializedName("data")
    @Expose
    var data: WorkOrderItemData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
