/*
 * Holds a nullable error and the device firmware version as a nullable string.
 */
package com.tordafen.BluIDSDK.models

data class GetFirmwareVersionOfDeviceResponse(
    val error: BluIDSDKError?,
    val firmwareVersion: String?
)
