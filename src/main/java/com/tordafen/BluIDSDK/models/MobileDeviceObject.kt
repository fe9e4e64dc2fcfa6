/*
 * Gson maps the ResultCode and Description keys onto this code-and-text pair.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class MobileDeviceObject(
    @SerializedName("ResultCode")
    val resultCode: Int,
    @SerializedName("Description")
    val Description: String
)
