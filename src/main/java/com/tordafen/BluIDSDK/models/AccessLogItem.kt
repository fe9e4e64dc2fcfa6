/*
 * Holds one access log entry, with each field read and written by Gson under the JSON key named in
 * its annotation.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * The constructor is internal, so only code inside this module can create entries.
 */
data class AccessLogItem internal constructor (
    @SerializedName("timestamp")
    var timestamp: ULong,
    @SerializedName("accessStatus")
    var accessStatus: AccessStatus,
    @SerializedName("cardID")
    var cardID: String,
    @SerializedName("keySetID")
    var keySetID: String,
    @SerializedName("macAddress")
    var macAddress: String
)
