/*
 * Request body for fetching a valet service's details, carrying property, service and user ids, a
 * make_true string and a token. The empty-string defaults mean Gson sends "" for unset keys
 * instead of leaving them out.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValetDetailsRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("service_id")
    @Expose
    var serviceId: String = ""

    @SerializedName("make_true")
    @Expose
    var makeTrue: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("token")
    @Expose
    var token: String = ""


}
