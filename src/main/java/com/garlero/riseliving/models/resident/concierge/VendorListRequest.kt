/*
 * Gson-mapped request body for fetching one page of concierge vendors; each property maps to the
 * snake_case JSON key in its @SerializedName, and one left null stays out of the output under
 * Gson's default settings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorListRequest {

    @Expose
    @SerializedName("page_number")
    var pageNumber: Int? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("concierge_category_id")
    var conciergeCategoryId: String? = null

    @Expose
    @SerializedName("exclude_related_properties")
    var excludeRelatedProperties: Boolean? = null
}
