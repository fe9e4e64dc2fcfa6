/*
 * Gson maps a single nullable flag to and from the JSON key requestToCancel.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResidentCancelValetRequest {
    @Expose
    @SerializedName("requestToCancel")
    var requestToCancel: Boolean? = null
}
