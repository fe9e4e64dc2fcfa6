/*
 * Request body for reopening a work order, serialized by Gson.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReopenWorkorderRequest {

    /**
     * Only lastname defaults to null, and Gson leaves null fields out by default. The other fields
     * are still sent as empty strings when they are not set.
     */
    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("service_id")
    var serviceId = ""

    @Expose
    @SerializedName("user_type_id")
    var userTypeId = ""

    @Expose
    @SerializedName("firstname")
    var firstname = ""

    @Expose
    @SerializedName("users_id")
    var usersId = ""

    @Expose
    @SerializedName("property_id")
    var propertyId = ""
}
