/*
 * Gson-mapped request body carrying a token with user, concierge vendor and property ids; each
 * property goes out under the JSON key in its @SerializedName.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorReviewsForUserRequest {

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("concierge_vendor_id")
    var conciergeVendorId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null
}
