/*
 * Request body sending a property_id and a units_id, both nullable strings that stay null unless
 * set.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsersForUnitsRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
}
