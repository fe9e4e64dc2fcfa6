/*
 * The reply returns the full WorkOrderItemData under data, not only the material line, and a msg
 * text; each stays null when it is absent.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

/**
 * Reply to adding or editing a material: the work order as it now stands.
 */
class AddEditMaterialResponse {
    @SerializedName("data")
    @Expose
    var workOrderItemData: WorkOrderItemData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
