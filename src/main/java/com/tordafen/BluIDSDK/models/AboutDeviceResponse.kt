/*
 * Carries the result of an about-device request: an optional error and optional device details,
 * both nullable.
 */
package com.tordafen.BluIDSDK.models

data class AboutDeviceResponse (
    val error: BluIDSDKError?,
    val bluPOINTDetails: BluPOINT_Device_Advance?
)
