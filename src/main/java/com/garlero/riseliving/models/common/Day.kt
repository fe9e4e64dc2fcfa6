/*
 * Realm entity for one day's schedule. It holds a day label, a time range as strings, a holiday
 * flag and a RealmList of SlotDetail slots.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.reservations.SlotDetail
import io.realm.RealmList
import io.realm.RealmObject

open class Day  : RealmObject()
{
    /**
     * day and id default to empty strings and are non-null; the remaining fields stay null when
     * their key is absent.
     */
    @SerializedName("day")
    @Expose
    var day: String = ""

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("timefrom")
    @Expose
    var timefrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeto: String? = null

    @SerializedName("is_holiday")
    @Expose
    var isHoliday: Boolean? = null

    @SerializedName("slots")
    @Expose
    var slotsList: RealmList<SlotDetail>? = null
}
