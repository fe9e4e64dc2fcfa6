/*
 * Describes an openable door read by Gson from JSON, with its beacons and an optional time
 * restriction. Beacons and DoorRestriction are inner classes, so every instance is tied to one
 * door object. Calling equals on a Beacons writes to its owning door's
 * isCorrespondingBeaconEnabled flag, so matching a beacon also marks that door. isHeader and
 * isDoorEnabled carry no serialization annotations and start at their defaults.
 */
package com.garlero.riseliving.models.resident.doorAccess

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.LocaleHelper

import io.realm.annotations.PrimaryKey

import java.util.ArrayList

open class DoorBeaconItem {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String = ""
    @Expose
    @SerializedName("beacons")
    var beacons: ArrayList<Beacons>? = null
    @Expose
    @SerializedName("door_open_without_beacon")
    var doorOpenWithoutBeacon = false
    @Expose
    @SerializedName("name")
    var name: String? = null
    /**
     * Every field has a default, so the class has a no-argument constructor, and Gson then keeps
     * values such as a relay delay of 1 and a relay pulse of 5 when the JSON omits them.
     */
    @Expose
    @SerializedName("relay_delay")
    var relayDelay: Int = 1
    @Expose
    @SerializedName("relay_pulse")
    var relayPulse: Int = 5
    @Expose
    @SerializedName("restriction")
    var restriction: DoorRestriction? = null
    /**
     * Only written by Beacons.equals, on the door that owns the beacon whose equals was called.
     */
    var isCorrespondingBeaconEnabled = false
    var isHeader = false
    var isDoorEnabled = true

    /**
     * Beacon identifiers arrive from JSON as strings, unlike the Int major and minor in
     * ActiveBeacon.
     */
    inner class Beacons {
        @Expose
        @SerializedName("_id")
        var id: String? = null
        @Expose
        @SerializedName("major")
        var major: String? = null
        @Expose
        @SerializedName("minor")
        var minor: String? = null
        @Expose
        @SerializedName("name")
        var name: String? = null
        @Expose
        @SerializedName("uuid")
        var uuid: String? = null

        // Comparing also records on the owning door whether a matching beacon was found
        override fun equals(other: Any?): Boolean {
            // A null, a different class or any missing identity field clears the owning door's
            // flag and fails.
            if (other == null || other.javaClass != this@Beacons.javaClass || uuid == null || major == null || minor == null) {
                isCorrespondingBeaconEnabled = false
                return false
            } else {
                val objBeacon = other as Beacons
                // Each of the three fields is lowercased with the app locale before an exact
                // comparison, so "ABCD" and "abcd" match.
                if (uuid?.toLowerCase(LocaleHelper.getAppLocale()).equals(objBeacon.uuid?.toLowerCase(LocaleHelper.getAppLocale()), ignoreCase = false) &&
                        major?.toLowerCase(LocaleHelper.getAppLocale()).equals(objBeacon.major?.toLowerCase(LocaleHelper.getAppLocale()), ignoreCase = false) &&
                        minor?.toLowerCase(LocaleHelper.getAppLocale()).equals(objBeacon.minor?.toLowerCase(LocaleHelper.getAppLocale()), ignoreCase = false)) {
                    isCorrespondingBeaconEnabled = true
                    return true
                } else {
                    // A plain mismatch leaves the flag unchanged, so an earlier true survives
                    // until a null or wrong-class comparison resets it.
                    return false
                }
            }
        }

        /**
         * Starts at 21 and adds the hashes of the lowercased uuid and major, with 0 for a null
         * field.
         */
        override fun hashCode(): Int {
            var hash = 21
            hash += uuid?.toLowerCase(LocaleHelper.getAppLocale())?.hashCode() ?: 0
            hash += major?.toLowerCase(LocaleHelper.getAppLocale())?.hashCode() ?: 0
            minor?.toLowerCase(LocaleHelper.getAppLocale())?.hashCode()
            return hash
        }
    }

    /**
     * All fields are filled by Gson from the door's "restriction" object.
     */
    inner class DoorRestriction {
        @Expose
        @SerializedName("restrict_staff")
        var restrictStaff: Boolean? = null
            /**
             * Code outside this class can read restrictStaff but cannot assign it.
             */
            private set
        @Expose
        @SerializedName("enable")
        var enable: Boolean? = null
        @Expose
        @SerializedName("start_time")
        var startTime: String? = null
        @Expose
        @SerializedName("end_time")
        var endTime: String? = null
        @Expose
        @SerializedName("days")
        var days: ArrayList<String>? = null
    }
}
