/*
 * Realm-persisted repeat settings for an event, read from JSON keys spelled "repeatin_*". The
 * class is open because Realm subclasses its models, and every field is nullable so absent keys
 * stay null.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Data : RealmObject() {

    @SerializedName("repeatin_day")
    @Expose
    var repeatingDay: Int? = null

    @SerializedName("repeatin_week_days")
    @Expose
    var repeatingWeekDays: RealmList<Int>? = null

    @SerializedName("repeatin_week")
    @Expose
    var repeatingWeek: Int? = null

    @SerializedName("repeatin_month")
    @Expose
    var repeatingMonth: Int? = null

    @SerializedName("repeatin_year")
    @Expose
    var repeatingYear: Int? = null
}
