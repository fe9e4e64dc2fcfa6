/*
 * Realm-stored hours tied to a specific date or date range, with the same day, time and holiday
 * fields as BusinessHour plus start and end dates.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BusinessSpecificDate : RealmObject() {

    /**
     * Realm primary key, so a given id can belong to only one stored BusinessSpecificDate.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    /**
     * Together with date it bounds a range. Both stay as unparsed strings here.
     */
    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("is_holiday")
    @Expose
    var isHoliday: Boolean? = null

}
