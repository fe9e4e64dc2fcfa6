/*
 * Holds one mobile access key with its hardware type, defaulting to TYPE_HID.
 */
package com.garlero.riseliving.ui.resident.automation.ui.model

import com.selbevia.origo.api.OrigoMobileKey

data class MobileAccessKey(
    var mobileKey: OrigoMobileKey? = null,
    val hardwareType: String = "TYPE_HID",
    val isActive: Int? = null,
    val keyAccess: Any? = null
)
