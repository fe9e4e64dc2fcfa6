/*
 * Body with two optional strings, imagesa and property_id, each left out of Gson's output while
 * null.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackagesInfoRequest {

    @SerializedName("imagesa")
    @Expose
    var imagesa: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
}
