/*
 * Describes one bookable time slot, both as a Realm-stored record and as a Gson-mapped object
 * whose JSON keys come from @SerializedName. Besides plain accessors, its one piece of logic is
 * getSlotTime, which turns the raw timeFrom and timeTo strings into a display range that follows
 * the device's 12- or 24-hour setting.
 */
package com.garlero.riseliving.models.common.reservations

import android.content.Context
import android.text.format.DateFormat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses model classes to build its managed proxies.
 */
open class SlotDetail : RealmObject() {

    /**
     * Realm primary key, so each stored slot is identified by its server _id; it stays null until
     * JSON or setSlotId fills it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    @JvmField var slotId: String? = null

    @Expose
    @SerializedName("name")
    @JvmField var slotName: String? = null

    @Expose
    @SerializedName("price")
    @JvmField var slotPrice: Double? = null

    @Expose
    @SerializedName("capacity")
    @JvmField var slotCapacity: Int = 0

    @Expose
    @SerializedName("availableCapacity")
    @JvmField var slotAvailableCapacity: Int = 0

    @Expose
    @SerializedName("timefrom")
    @JvmField var timeFrom: String? = null

    @Expose
    @SerializedName("timeto")
    @JvmField var timeTo: String? = null

    @Expose
    @SerializedName("time")
    @JvmField var hourlySlotTime: String? = null

    @Expose
    @SerializedName("isReserved")
    @JvmField var isReserved: Boolean? = null

    @Expose
    @SerializedName("timeInMin")
    @JvmField var timeInMinutes: Int = 0

    @Ignore
    var isDateHeader: Boolean = false

    @Expose
    @SerializedName("isRestrictedTimeSlot")
    @JvmField var isRestrictedTimeSlot: Boolean = false

    /**
     * Returns null when no Context is given; otherwise both ends go through TimeUtil with the same
     * pattern and are joined as "from - to".
     */
    fun getSlotTime(context: Context?): String? {
        context ?: return null
        // The device clock setting picks the pattern: "HH:mm" renders 14:00 as 14:00, while "hh:mm
        // a" renders it as 02:00 PM in an English locale, giving a range like 02:00 PM - 03:30 PM.
        return if (DateFormat.is24HourFormat(context)) {
            "${TimeUtil.getDateByFormat("HH:mm", timeFrom, context)} - ${TimeUtil.getDateByFormat("HH:mm", timeTo, context)}"
        } else {
            "${TimeUtil.getDateByFormat("hh:mm a", timeFrom, context)} - ${
                TimeUtil.getDateByFormat("hh:mm a", timeTo, context)
            }"
        }
    }

    fun getSlotId(): String? {
        return slotId
    }

    fun setSlotId(slotId: String?) {
        this.slotId = slotId
    }

    fun getSlotName(): String? {
        return slotName
    }

    fun setSlotName(slotName: String?) {
        this.slotName = slotName
    }

    fun getSlotPrice(): Double? {
        return slotPrice
    }

    fun setSlotPrice(slotPrice: Double?) {
        this.slotPrice = slotPrice
    }

    fun getSlotCapacity(): Int {
        return slotCapacity
    }

    fun setSlotCapacity(slotCapacity: Int) {
        this.slotCapacity = slotCapacity
    }

    fun getSlotAvailableCapacity(): Int {
        return slotAvailableCapacity
    }

    fun setSlotAvailableCapacity(slotAvailableCapacity: Int) {
        this.slotAvailableCapacity = slotAvailableCapacity
    }

    fun getTimeFrom(): String? {
        return timeFrom
    }

    fun setTimeFrom(timeFrom: String?) {
        this.timeFrom = timeFrom
    }

    fun getTimeTo(): String? {
        return timeTo
    }

    fun setTimeTo(timeTo: String?) {
        this.timeTo = timeTo
    }

    fun getHourlySlotTime(): String? {
        return hourlySlotTime
    }

    fun setHourlySlotTime(hourlySlotTime: String?) {
        this.hourlySlotTime = hourlySlotTime
    }

    fun isReserved(): Boolean? {
        return isReserved
    }

    fun setReserved(isReserved: Boolean?) {
        this.isReserved = isReserved
    }

    fun getTimeInMinutes(): Int {
        return timeInMinutes
    }

    fun setTimeInMinutes(timeInMinutes: Int) {
        this.timeInMinutes = timeInMinutes
    }

    fun isRestrictedTimeSlot(): Boolean {
        return isRestrictedTimeSlot
    }

    fun setRestrictedTimeSlot(isRestrictedTimeSlot: Boolean) {
        this.isRestrictedTimeSlot = isRestrictedTimeSlot
    }
}
