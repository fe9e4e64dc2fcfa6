/*
 * JSON request body mapped by Gson, with every field non-null and defaulted, so each key is always
 * sent. The token and id fields start as empty strings, and both flags start as true.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ServiceDetailsRequest {
    @SerializedName("token")
    @Expose
    var token: String = ""

    @SerializedName("service_id")
    @Expose
    var serviceId: String = ""

    @SerializedName("make_true")
    @Expose
    var makeTrue: Boolean = true

    @SerializedName("service")
    @Expose
    var service: Boolean = true

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""
}
