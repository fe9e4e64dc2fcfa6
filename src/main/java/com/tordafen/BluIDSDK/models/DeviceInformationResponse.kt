/*
 * Pairs an optional BluIDSDKError with optional Device_Details; either may be null.
 */
package com.tordafen.BluIDSDK.models

data class DeviceInformationResponse (
    val error: BluIDSDKError?,
    val deviceDetails: Device_Details?
)
