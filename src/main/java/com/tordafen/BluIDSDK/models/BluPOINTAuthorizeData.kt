/*
 * Holds an integer key and a token string, read from the JSON fields "Key" and "Token" by Gson.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class BluPOINTAuthorizeData(
    @SerializedName("Key")
    val key: Int,
    @SerializedName("Token")
    val tokenType: String
)
