/*
 * Holds a nullable error and a nullable state LED colour value.
 */
package com.tordafen.BluIDSDK.models

data class GetDeviceStateLedColorResponse(
    val error: BluIDSDKError?,
    val ledColor: Device_LED_Color?
)
