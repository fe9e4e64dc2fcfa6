/*
 * Carries the result of adding a mobile device: an optional error and optional device object.
 */
package com.tordafen.BluIDSDK.models

data class AddMobileDeviceResponse (
    val error: BluIDSDKError?,
    val mobileDeviceObject: MobileDeviceObject?
)
