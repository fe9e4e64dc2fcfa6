/*
 * Request body that Gson writes with the snake_case keys shown; fields left null are omitted by
 * default, because Gson skips nulls unless set to serialize them.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorDetailsRequest {
    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
}
