/*
 * Request parameters for a category list, written to JSON by Gson under snake_case keys.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryListRequest {

    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    /**
     * Nullable, so if left null the key is omitted, because Gson skips null fields by default.
     */
    @Expose
    @SerializedName("exclude_related_properties")
    var excludeRelatedProperties: Boolean? = null
}
