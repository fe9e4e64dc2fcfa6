/*
 * Holds a nullable error and the device MAC as a nullable string.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceMacResponse(
    val error: BluIDSDKError?,
    val mac: String?
)
