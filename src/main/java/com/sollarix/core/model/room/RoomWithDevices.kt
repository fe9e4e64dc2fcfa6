package com.sollarix.core.model.room

import com.sollarix.core.model.device.DeviceWithFeatures

data class RoomWithDevices (
    val room: Room,
){
   /**
    * Must be assigned before equals or hashCode runs, or they throw
    * UninitializedPropertyAccessException.
    */
   lateinit var devices: List<DeviceWithFeatures>

    // Devices take part in equality and hashing, although they are not a constructor property
    override fun equals(other: Any?): Boolean {
        // Anything that is not a RoomWithDevices falls back to identity equality, so never equal.
        return if (other is RoomWithDevices) {
            room == other.room && devices == other.devices
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Combines both parts so rooms with different device lists usually hash differently.
        return room.hashCode() * 31 + devices.hashCode()
    }
}
