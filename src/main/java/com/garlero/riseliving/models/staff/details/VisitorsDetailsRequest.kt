/*
 * Request body for visitor details that Gson writes under snake_case keys. All five fields are
 * strings that default to empty, including make_true, which is sent as a string rather than a
 * boolean.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VisitorsDetailsRequest {
    @SerializedName("token")
    @Expose
    var token = ""

    @SerializedName("service_id")
    @Expose
    var serviceId = ""

    @SerializedName("make_true")
    @Expose
    var makeTrue = ""

    @SerializedName("property_id")
    @Expose
    var propertyId = ""

    @SerializedName("users_id")
    @Expose
    var usersId = ""
}
