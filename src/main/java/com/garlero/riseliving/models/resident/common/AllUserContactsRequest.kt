/*
 * Request body holding a property id and an integer user type id, serialized by Gson under
 * snake_case keys.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllUserContactsRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null
}
