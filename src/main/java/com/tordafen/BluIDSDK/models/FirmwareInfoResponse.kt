/*
 * Pairs a nullable error with a nullable list of firmware releases.
 */
package com.tordafen.BluIDSDK.models

data class FirmwareInfoResponse(
    val error: BluIDSDKError?,
    val firmwareInfo: ArrayList<FirmwareInfo>?
)
