/*
 * Realm-stored opening time range for a single day, read from JSON, with a holiday flag and day
 * and time strings kept exactly as the server sends them.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BusinessHour : RealmObject() {

    /**
     * Realm primary key, so a given id can belong to only one stored BusinessHour.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    /**
     * Nullable, so an absent "is_holiday" stays null rather than false.
     */
    @SerializedName("is_holiday")
    @Expose
    var isHoliday: Boolean? = null

}
