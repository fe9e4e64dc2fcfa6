/*
 * Mutable holder for one row of a room list: room id and name, a header flag, a device-exists flag
 * that starts true, and at most one smart device.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

class SollarixRoom {
    var roomId: String? = null
    var roomName: String? = null
    var isRoomHeader = false

    // To determine the current section room is empty or not
    var sollarixSmartDeviceExist = true
    var sollarixSmartDevice: SollarixSmartDevice? = null

    override fun toString(): String {
        return "SollarixRoom(roomId=$roomId, roomName=$roomName, isRoomHeader=$isRoomHeader, sollarixSmartDeviceExist=$sollarixSmartDeviceExist, sollarixSmartDevice=$sollarixSmartDevice)"
    }
}
