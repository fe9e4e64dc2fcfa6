/*
 * Holds a nullable error and the device key as a nullable string.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceKeyResponse(
    val error: BluIDSDKError?,
    val data: String?
)
