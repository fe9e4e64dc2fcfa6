/*
 * Gson reads the reply's "code" and "message" into nullable fields that stay null when a key is
 * missing.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to approving a work order estimate.
 */
class ApproveEstimateResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
