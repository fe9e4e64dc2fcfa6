/*
 * Maps a work-order list reply: a message plus a data block that holds a total count and the
 * WorkOrderItemData entries.
 */
package com.garlero.riseliving.models.common.workorders.workOrderList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class WorkOrderListResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var workOrderListResponseData: WorkOrderListResponseData? = null

    inner class WorkOrderListResponseData {
        /**
         * listCount falls back to 0 when "count" is absent, but the results list stays null, so
         * check it before iterating.
         */
        @SerializedName("count")
        @Expose
        var listCount: Int = 0

        @SerializedName("results")
        @Expose
        var workOrderItemDataList: ArrayList<WorkOrderItemData>? = null

    }
}
