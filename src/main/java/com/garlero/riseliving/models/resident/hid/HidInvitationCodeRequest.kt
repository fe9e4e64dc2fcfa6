/*
 * Request body naming an endpoint, property and user type, which Gson serializes under camelCase
 * keys; every field starts null.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidInvitationCodeRequest {
    @Expose
    @SerializedName("endPointId")
    var endPointId: String? = null

    @Expose
    @SerializedName("propertyId")
    var propertyId: String? = null

    @Expose
    @SerializedName("userTypeId")
    var userTypeId: String? = null
}
