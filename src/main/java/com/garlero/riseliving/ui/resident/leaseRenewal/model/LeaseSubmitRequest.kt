/*
 * Gson request body for a lease submission; leaseId and leaseTerm start as empty strings, while
 * rentableItems holds a raw JSON object, null until set.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class LeaseSubmitRequest {
    @SerializedName("rentableItems")
    @Expose
    var rentableItems: JsonObject? = null

    @SerializedName("leaseId")
    @Expose
    var leaseId: String? = ""

    @SerializedName("leaseTerm")
    @Expose
    var leaseTerm: String? = ""
}
