/*
 * Holds one dated occurrence of an event. It is stored through Realm, its exposed fields are
 * filled from JSON by Gson, and it also keeps local selection, loading and request state.
 * setEventOccurrenceDateFormat caches a formatted date and, for timed events, a start time, which
 * getEventOccurrenceStartDayAndTime later appends. The other getters format startTime and endTime
 * on demand through TimeUtil. getEventAttendingText turns attendingCount and isRsvp into a
 * localized attendance line, and updateAttendingCount adjusts both after an attendance request
 * ends. Equality and hashing depend only on id.
 */
package com.garlero.riseliving.ui.common.events.list.model

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.TimeUtil

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventOccurrence : RealmObject() {
    // property / accessor forms the callers use
    @get:JvmName("occurrenceSelected_k") @set:JvmName("occurrenceSelected_ks") var occurrenceSelected get() = isOccurrenceSelected; set(value) { isOccurrenceSelected = value }
    /**
     * Same wrapping as occurrenceSelected, so both names read and write the one backing field
     * isPastOccurrence.
     */
    @get:JvmName("pastOccurrence_k") @set:JvmName("pastOccurrence_ks") var pastOccurrence get() = isPastOccurrence; set(value) { isPastOccurrence = value }
    // property / accessor forms the callers use
    @JvmName("isPastOccurrence_k") fun isPastOccurrence() = isPastOccurrence
    @JvmName("isRequestInProgress_k") fun isRequestInProgress() = isRequestInProgress
    @JvmName("isRsvp_k") fun isRsvp() = isRsvp
    @JvmName("setRequestInProgress_k") fun setRequestInProgress(value: Boolean) { isRequestInProgress = value }

    /**
     * Primary key, and the only field that equals and hashCode look at.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("start_time")
    var startTime: String? = null

    @Expose
    @SerializedName("end_time")
    var endTime: String? = null

    /**
     * Includes the current user when isRsvp is true, which is why getEventAttendingText subtracts
     * one before counting the others.
     */
    @Expose
    @SerializedName("totalAttendeeCount")
    var attendingCount: Int = 0

    /**
     * Nullable, so null matches neither the true nor the false branch in updateAttendingCount and
     * is shown as not attending by getEventAttendingText.
     */
    @Expose
    @SerializedName("is_rsvp_users")
    var isRsvp: Boolean? = null

    /**
     * Set only by setEventOccurrenceDateFormat for timed events. While it is null or empty,
     * getEventOccurrenceStartDayAndTime shows the date alone.
     */
    var eventTimeFrom: String? = null

    var eventDateFrom: String? = null

    var isPastOccurrence: Boolean = false

    var isOccurrenceSelected: Boolean = false

    var isRequestInProgress: Boolean = false

    var showLoading: Boolean = false


    /**
     * Call this before getEventOccurrenceStartDayAndTime, or that method never gets a time part to
     * append.
     */
    fun setEventOccurrenceDateFormat(context: Context, allDayEvent: Boolean?) {
        val dayAndTime = TimeUtil.getDateByFormat("EEEE, MMM d", startTime, context)
        eventDateFrom = dayAndTime
        // Only timed events get a start time; a null flag is treated like an all-day event
        if (allDayEvent == false) {
            val date = TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), startTime, context)
            eventTimeFrom = date
        }
    }

    /**
     * Returns an empty string for all-day events, so that callers such as
     * getEventOccurrenceDisplayDate can test for emptiness instead of a flag.
     */
    fun getOccurrenceStartTime(context: Context?,  isAllDayEvent: Boolean = false): String {
        return if (!isAllDayEvent) {
            TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), startTime, context)
        } else {
            ""
        }
    }

    fun getOccurrenceEndTime(context: Context?,  isAllDayEvent: Boolean = false): String {
        return if (!isAllDayEvent) {
            TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(context), endTime, context)
        } else {
            ""
        }
    }

    fun getEventOccurrenceStartDayAndTime(context: Context?, format: String = "EEEE, MMM d"): String {
        val date = TimeUtil.getDateByFormat(format, startTime, context)
        return if (eventTimeFrom.isNullOrEmpty()) {
            date
        } else {
            "$date - $eventTimeFrom"
        }
    }

    fun getEventOccurrenceStartDate(context: Context?,  format: String = "MMMM d"): String {
        return TimeUtil.getDateByFormat(format, startTime, context)
    }

    /**
     * The inner checks call the time getters with the default false. For a timed event with both
     * times non-empty, the result is "<date>, <start> - <end>". If only one time is non-empty, it
     * is "<date>, <time>". For an all-day event, it is the date alone.
     */
    fun getEventOccurrenceDisplayDate(context: Context?, isAllDayEvent: Boolean): String {
        val date = this.getEventOccurrenceStartDate(context)
        return if (!isAllDayEvent) {
            if (getOccurrenceStartTime(context).isNotEmpty() && getOccurrenceEndTime(context).isNotEmpty()) {
                "$date, ${getOccurrenceStartTime(context,false)} - ${getOccurrenceEndTime(context, false)}"
            } else if (getOccurrenceStartTime(context).isNotEmpty()) {
                "$date, ${getOccurrenceStartTime(context,false)}"
            } else if (getOccurrenceEndTime(context).isNotEmpty()) {
                "$date, ${getOccurrenceEndTime(context, false)}"
            } else {
                date
            }
        } else {
            date
        }
    }


    /**
     * Equal only when the other object is of the same runtime class and both ids match. If this id
     * is null, the result is always false.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other.javaClass == this.javaClass && id != null) {
            val occurrence = other as EventOccurrence
            if (this.id == occurrence.id) {
                return true
            }
        }
        return false
    }

    /**
     * With attendingCount 3 and isRsvp true, the result is the "you" text followed by the plural
     * for 2 others. With a count of 1 and isRsvp true, it is the single "you are attending"
     * string. When isRsvp is not true, the plural uses the full count. A count of 0 or less gives
     * null.
     */
    fun getEventAttendingText(context: Context?): String? {
        return if (attendingCount >= 1) {
            if (this.isRsvp == true) {
                if (attendingCount == 1) {
                    context?.resources?.getString(R.string.event_you_are_attending)
                } else {
                    val youText = context?.resources?.getString(R.string.event_you_text)
                    val subtractYou =
                        context?.resources?.getQuantityString(
                            R.plurals.event_other_attending_count,
                            (attendingCount - 1),
                            (attendingCount - 1)
                        )
                    "$youText $subtractYou"
                }
            } else {
                context?.resources?.getQuantityString(
                    R.plurals.event_guest_attending_count,
                    attendingCount,
                    attendingCount
                )
            }
        } else {
            null
        }
    }

    /**
     * Stays consistent with equals by hashing only id. Every null-id instance shares the constant
     * 3.
     */
    override fun hashCode(): Int {
        var hashCode: Int = if (id == null) {
            3
        } else {
            21 + id.hashCode()
        }
        return hashCode
    }

    /**
     * Status 1 means attending, and every other value is treated as not attending.
     * isRequestInProgress is cleared first so that the early returns also end the request. For
     * example, count 4 and isRsvp false with status 1 gives 5 and true, and repeating status 1
     * then changes nothing.
     */
    fun updateAttendingCount(eventAttendanceStatus: Int?) {
        isRequestInProgress = false
        when {
            eventAttendanceStatus == 1 && isRsvp == true -> {
                return
            }
            eventAttendanceStatus == 2 && isRsvp == false -> {
                return
            }
            eventAttendanceStatus == 1 -> {
                attendingCount += 1
                isRsvp = true
            }
            else -> {
                attendingCount -= 1
                isRsvp = false
            }
        }
    }


}
