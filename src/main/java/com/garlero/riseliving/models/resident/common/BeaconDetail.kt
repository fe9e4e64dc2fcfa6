/*
 * Realm-persisted beacon record parsed from JSON and keyed by the server "_id"; name, UUID, major
 * and minor are all kept as strings.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BeaconDetail : RealmObject() {

    /**
     * Primary key, so two beacons with the same "_id" map to one stored row.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var beaconId: String? = null

    @SerializedName("name")
    @Expose
    var beaconName: String? = null

    @SerializedName("uuid")
    @Expose
    var beaconUUID: String? = null

    @SerializedName("major")
    @Expose
    var major: String? = null

    @SerializedName("minor")
    @Expose
    var minor: String? = null

}
