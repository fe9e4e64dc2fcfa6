/*
 * Request body carrying a user id and refresh token; both default to empty strings until set.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAuthTokenRequest {

    @SerializedName("user_id")
    @Expose
    var userId: String = ""

    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String = ""
}
