/*
 * Request body for normal work-order details, serialized by Gson with snake_case keys. It has the
 * same five string fields, each defaulting to empty, and make_true is sent as a string.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkorderNormalDetailsRequest {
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
