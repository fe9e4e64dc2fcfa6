/*
 * Realm-persisted door record keyed by the server "_id", with a name and two integer relay
 * timings.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DoorDetail : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var doorId: String = ""

    @SerializedName("name")
    @Expose
    var doorName: String? = null

    @SerializedName("relay_delay")
    @Expose
    var relayDelay: Int = 0

    @SerializedName("relay_pulse")
    @Expose
    var relayPulse: Int = 0

    /**
     * Runs after the property initializers, so a new door starts with relayDelay 1 and relayPulse
     * 5 rather than 0; parsed JSON values then overwrite them when their keys are present.
     */
    init {
        doorId = ""
        relayDelay = 1
        relayPulse = 5
    }
}
