/*
 * Gson-mapped body for an approval decision that carries service, property and user ids, the
 * is_approved flag and a decline reason, all nullable and null until set.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApprovalActionRequest {

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("is_approved")
    @Expose
    var isApproved: Boolean? = null

    @SerializedName("wo_decline_reason")
    @Expose
    var woDeclineReason: String? = null
}
