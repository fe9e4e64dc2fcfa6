/*
 * Request body for deleting a vendor review: it names the review by property, user and vendor ids
 * and carries a token.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteVendorReviewRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("concierge_vendor_id")
    var conciergeVendorId: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null
}
