/*
 * Request body for fetching one valet service's details; its snake_case Kotlin properties map onto
 * JSON keys with the same names.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResidentValetDetailsRequest {
    /**
     * Unlike the other fields, this flag is non-null and starts as false, so Gson always writes it
     * into the serialised body.
     */
    @Expose
    @SerializedName("make_true")
    var make_true: Boolean = false

    @Expose
    @SerializedName("property_id")
    var property_id: String? = null

    @Expose
    @SerializedName("service_id")
    var service_id: String? = null

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("users_id")
    var users_id: String? = null
}
