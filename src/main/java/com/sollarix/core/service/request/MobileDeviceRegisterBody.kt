/*
 * Registers a mobile device; callers must supply only the device id.
 */
package com.sollarix.core.service.request

/**
 * Defaults used when the platform or flavor is omitted.
 */
private const val MOBILE_DEVICE_DEFAULT_PLATFORM_NAME = "Android"
private const val MOBILE_DEVICE_DEFAULT_FLAVOR_NAME = "SOLLARIX"

data class MobileDeviceRegisterBody(
    private val platform: String = MOBILE_DEVICE_DEFAULT_PLATFORM_NAME,
    private val mobileDeviceId: String,
    private val flavor: String = MOBILE_DEVICE_DEFAULT_FLAVOR_NAME
)
