/*
 * Gson maps the snake_case keys access_token, expires_in and refresh_token onto these camelCase
 * properties.
 */
package com.sollarix.core.service.response

import com.google.gson.annotations.SerializedName

data class OAuthResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long,
    @SerializedName("refresh_token")
    val refreshToken: String,
)
