/*
 * Gson request body with poll, property and user ids, a token and the nullable make_true flag,
 * where any field left null is dropped by Gson's default serializer.
 */
package com.garlero.riseliving.models.staff.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PollDetailsRequest {
    @SerializedName("make_true")
    @Expose
    var makeTrue: Boolean? = null

    @SerializedName("polls_id")
    @Expose
    var pollsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null
}
