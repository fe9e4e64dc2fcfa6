/*
 * Gson response for an add or edit work order call. It holds the server's msg text and the saved
 * work order under data, and each is null when its key is absent.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

class AddEditWorkOrderResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var workOrderItemData: WorkOrderItemData? = null
}
