/*
 * Filter and paging values for an event list query. The start date, end date and past-events
 * getters turn blank or false values into null, and the extra properties expose the is-prefixed
 * flags and those getters under separate JVM names.
 */
package com.garlero.riseliving.ui.common.events.list.model

open class GetEventsListRequest {
    // property / accessor forms the callers use
    @get:JvmName("featured_k") @set:JvmName("featured_ks") var featured get() = isFeatured; set(value) { isFeatured = value }
    // property / accessor forms the callers use
    @get:JvmName("pastEvents_k") @set:JvmName("pastEvents_ks") var pastEvents get() = isPastEvents; set(value) { isPastEvents = value }
    /**
     * Reads and writes isSelfAttendingEvents through its own JVM accessor names.
     */
    @get:JvmName("selfAttendingEvents_k") @set:JvmName("selfAttendingEvents_ks") var selfAttendingEvents get() = isSelfAttendingEvents; set(value) { isSelfAttendingEvents = value }
    // property / accessor forms the callers use
    @get:JvmName("eventEndDate_k") val eventEndDate get() = getEventEndDate()
    @get:JvmName("eventStartDate_k") val eventStartDate get() = getEventStartDate()
    @get:JvmName("pastEvent_k") val pastEvent get() = getPastEvent()

    var pageNumber: Int = 0

    var searchTitle: String? = null

    var startDate: String? = null

    var endDate: String? = null

    var isFeatured: Boolean = false

    var isPastEvents: Boolean = false

    var myEvents: Boolean = false

    var isSelfAttendingEvents: Boolean = false

    /**
     * An empty string becomes null, so an unset and a blank start date read the same.
     */
    fun getEventStartDate(): String? {
        return if (startDate.isNullOrEmpty()) {
            null
        } else {
            startDate
        }
    }

    /**
     * Same normalization as getEventStartDate, applied to endDate.
     */
    fun getEventEndDate(): String? {
        return if (endDate.isNullOrEmpty()) {
            null
        } else {
            endDate
        }
    }

    /**
     * Never returns false. When isPastEvents is false, the result is null.
     */
    fun getPastEvent(): Boolean? {
        return if (isPastEvents) {
            true
        } else {
            null
        }
    }

}
