/*
 * Body for a notification count query by user, token and property; any of the three left null is
 * omitted by Gson.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsCountRequest {

    @SerializedName("users_id")
    @Expose
    var users_id: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("property_id")
    @Expose
    var property_id: String? = null

}
