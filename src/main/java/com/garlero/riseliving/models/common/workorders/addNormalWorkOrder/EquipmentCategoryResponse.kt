/*
 * Gson envelope for the equipment category request: msg text plus the data page, which is null
 * when the key is missing.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EquipmentCategoryResponse {

    @Expose
    @SerializedName("msg")
    var message : String? = null

    @Expose
    @SerializedName("data")
    var equipmentCategoryData : EquipmentCategoryData? = null
}
