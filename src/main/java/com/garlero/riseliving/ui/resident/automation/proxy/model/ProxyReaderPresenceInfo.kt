/*
 * Holds a reader's device id and name, with equality based on partial, case-insensitive id
 * matching.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.model

open class ProxyReaderPresenceInfo {
    var deviceId: String? = null
    var deviceName: String? = null
    /**
     * True when this deviceId contains the other's ignoring case, e.g. "XABY" equals "ab"; a null
     * other id becomes "", which any non-null id contains.
     */
    override fun equals(other: Any?): Boolean {
        other?.let {
            if (deviceId != null) {
                return deviceId!!.contains((other as ProxyReaderPresenceInfo).deviceId
                    ?: "", true)
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val deviceId = deviceId
        // A null id hashes to 3; otherwise the id's hash plus 21.
        return if (deviceId == null) 3 else deviceId.hashCode() + 21
    }

    override fun toString(): String {
        return "ProxyReaderPresenceInfo(deviceId=$deviceId, deviceName=$deviceName)"
    }
}
