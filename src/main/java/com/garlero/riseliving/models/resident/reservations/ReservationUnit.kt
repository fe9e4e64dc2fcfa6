/*
 * Maps a unit's id and unit number from JSON; as a Realm object without a primary key, stored rows
 * with equal ids are not merged.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ReservationUnit : RealmObject() {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
}
