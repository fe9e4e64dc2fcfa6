/*
 * Gson-mapped reply to a vendor list request: a numeric code plus the Vendor records under the
 * data key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorListResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("data")
    var data: List<Vendor>? = null
}
