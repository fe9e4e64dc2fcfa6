/*
 * Logout request body whose two device identifiers are both optional and default to null.
 */
package com.sollarix.core.service.request

data class MobileDeviceLogoutBody(
    private val mobileDeviceId: String? = null,
    private val certDeviceId: String? = null
)
