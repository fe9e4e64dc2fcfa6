/*
 * Request body for posting a vendor review: property, user and vendor ids, a rating with a title
 * and text, and a token, serialized by Gson.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InsertVendorReviewRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("concierge_vendor_id")
    var conciergeVendorId: String? = null

    /**
     * Non-null Int, so it is sent as 0 when no rating is set.
     */
    @Expose
    @SerializedName("rating")
    var rating: Int = 0

    @Expose
    @SerializedName("rating_text")
    var ratingText: String? = null

    @Expose
    @SerializedName("rating_title")
    var ratingTitle: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

}
