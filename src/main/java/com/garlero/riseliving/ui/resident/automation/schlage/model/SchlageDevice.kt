/*
 * Models a door lock that Realm stores only in part. Fields marked @Ignore, such as MAC address,
 * name, lock flag, platinum device and the header and loading flags, live only in memory. id,
 * deviceId and the unit and common flags are persisted. One constructor builds a device from a
 * DeviceResult, the other from an AlPlatinumDevice with a given deviceId. Equality and hashing
 * look only at deviceId.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.telmetia.accesssdk.actions.AlPlatinumDevice
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class SchlageDevice() : RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("nearbyDoorHeader_k") @set:JvmName("nearbyDoorHeader_ks") var nearbyDoorHeader get() = isNearbyDoorHeader; set(value) { isNearbyDoorHeader = value }
    @get:JvmName("onlineSectionHeader_k") @set:JvmName("onlineSectionHeader_ks") var onlineSectionHeader get() = isOnlineSectionHeader; set(value) { isOnlineSectionHeader = value }

    @PrimaryKey
    var id: String? = null

    @Ignore
    var macAddress: String? = null

    @Ignore
    var name: String? = null

    @Ignore
    var isLock: Boolean? = null

    var deviceId: String? = null

    @Ignore
    var platinumDevice: AlPlatinumDevice? = null

    var isUnitMapped: Boolean = false

    var isCommonDoor: Boolean = false

    @Ignore
    var isNearbyDoorHeader: Boolean = false

    @Ignore
    var isOnlineSectionHeader: Boolean = false

    @Ignore
    var showLoading: Boolean = false

    @Ignore
    var isUnlockInProgress: Boolean = false

    constructor(isUnitMapped: Boolean = false, deviceResult: DeviceResult) : this() {
        id = deviceResult.id
        macAddress = deviceResult.macAddr
        name = deviceResult.name
        deviceId = deviceResult.deviceId
        isLock = deviceResult.isLock
        this.isUnitMapped = isUnitMapped
        // A device is a common door exactly when it is not unit-mapped, so the two flags are
        // always opposites after this constructor.
        this.isCommonDoor = !isUnitMapped
        isUnlockInProgress = false
    }

    constructor(deviceId: String, alPlatinumDevice: AlPlatinumDevice) : this() {
        // id is empty rather than null here, and isUnitMapped and isCommonDoor keep their false
        // defaults.
        id = ""
        macAddress = alPlatinumDevice.currentDevice.uuid
        name = alPlatinumDevice.currentDevice.name
        this.deviceId = deviceId
        isLock = true
        platinumDevice = alPlatinumDevice
        isUnlockInProgress = false
    }

    /**
     * Equality is a case-insensitive substring test on deviceId, so "AB12" equals "ab1", and a
     * null deviceId on the other side matches any non-null deviceId; an object that is no device
     * matches nothing.
     */
    override fun equals(other: Any?): Boolean {
        return other is SchlageDevice && deviceId != null && deviceId?.contains(
            other.deviceId ?: "",
            true
        ) == true
    }

    override fun hashCode(): Int {
        return if (deviceId == null) 3 else 21 + (deviceId.hashCode())
    }

}
