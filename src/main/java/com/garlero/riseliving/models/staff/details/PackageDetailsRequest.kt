/*
 * Request body, serialized by Gson, asking for one service's package details for a property and
 * user.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageDetailsRequest {
    /**
     * Every field here is non-null with an empty default, so unset fields are sent as empty
     * strings rather than left out.
     */
    @SerializedName("token")
    @Expose
    var token: String = ""

    @SerializedName("service_id")
    @Expose
    var serviceId: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("make_true")
    @Expose
    var makeTrue: String = ""
}
