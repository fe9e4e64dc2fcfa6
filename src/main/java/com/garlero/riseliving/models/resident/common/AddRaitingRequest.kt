/*
 * Request body pairing an integer rating with the id of the rated service, mapped by Gson to
 * "rating" and "service_id".
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddRaitingRequest {

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null
}
