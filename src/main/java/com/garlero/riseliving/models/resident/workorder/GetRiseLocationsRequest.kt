/*
 * Gson request body that holds one property id under the JSON key property_id.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRiseLocationsRequest {
    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null
}
