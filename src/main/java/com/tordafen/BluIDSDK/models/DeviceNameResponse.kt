/*
 * Pairs an optional BluIDSDKError with an optional device name string.
 */
package com.tordafen.BluIDSDK.models

data class DeviceNameResponse(
    val error: BluIDSDKError?,
    val name: String?
)
