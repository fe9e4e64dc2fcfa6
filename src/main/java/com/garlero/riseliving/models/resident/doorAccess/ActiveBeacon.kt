/*
 * Stores a detected beacon as a Realm object keyed by uuid, with its major and minor numbers and
 * the time it was seen in range. The explicit getters and setters only read and write the public
 * fields.
 */
package com.garlero.riseliving.models.resident.doorAccess

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActiveBeacon : RealmObject() {

    @PrimaryKey
    @JvmField var uuid: String? = null
    @JvmField var major: Int? = null
    @JvmField var minor: Int? = null
    @JvmField var beaconInRangeTime: Long? = null

    fun getUuid(): String? {
        return uuid
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun getMajor(): Int? {
        return major
    }

    fun setMajor(major: Int?) {
        this.major = major
    }

    fun getMinor(): Int? {
        return minor
    }

    fun setMinor(minor: Int?) {
        this.minor = minor
    }

    fun getBeaconInRangeTime(): Long? {
        return beaconInRangeTime
    }

    fun setBeaconInRangeTime(beaconInRangeTime: Long?) {
        this.beaconInRangeTime = beaconInRangeTime
    }

    /**
     * Equality uses uuid, major and minor only, so beaconInRangeTime never affects it.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != this.javaClass)
            return false
        // If any of the three identity fields is null here, the result is false, even when other
        // is this same instance.
        return if (uuid == null || major == null || minor == null)
            false
        else other is ActiveBeacon && uuid == other.uuid && major == other.major && minor == other.minor
    }
}
