/*
 * Request body that Gson turns into JSON, naming one news item by type and id, plus property,
 * user, token and a make_true flag.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsDetailsRequest {

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("newsType")
    @Expose
    var newsType: String? = null

    @SerializedName("news_id")
    @Expose
    var newsId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * This is a nullable Boolean, so when left null Gson by default omits "make_true" instead of
     * sending false.
     */
    @SerializedName("make_true")
    @Expose
    var makeTrue: Boolean? = null
}
