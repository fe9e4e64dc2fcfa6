/*
 * A discovered door, with a display name that may be null and a device id that is empty by
 * default.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

class BluBoxDeviceInformation {

    var name: String? = null
    var deviceId: String = ""
}
