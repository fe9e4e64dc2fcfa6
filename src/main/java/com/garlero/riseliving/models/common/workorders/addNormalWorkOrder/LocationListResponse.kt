/*
 * Gson envelope for the location list request: msg text plus the data page, which is null when
 * absent.
 */
package com.garlero.riseliving.models.common.workorders.addNormalWorkOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocationListResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var locationListData: LocationListData? = null
}
