/*
 * Serializable value holding one firmware version's download, release-time and obsolete flags.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class Device_Firmware(
    val version: String,
    val isDownloaded: Boolean,
    val releaseDate: Long,
    val isObsolete: Boolean
) : Serializable
