/*
 * Request body naming a valet and a property, sent under the keys valet_id and property_id.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RemoveValetRequest {
    @SerializedName("valet_id")
    @Expose
    var valetId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}
