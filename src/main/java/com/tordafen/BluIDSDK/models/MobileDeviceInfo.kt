/*
 * Three non-null device strings that Gson reads and writes under the JSON keys set by
 * SerializedName, so each Kotlin property name differs from its key.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class MobileDeviceInfo(
    @SerializedName("PushNotificationToken")
    val firebaseToken: String,

    @SerializedName("OSVersion")
    val osVersion: String,

    @SerializedName("DeviceModel")
    val deviceModel: String,
)
