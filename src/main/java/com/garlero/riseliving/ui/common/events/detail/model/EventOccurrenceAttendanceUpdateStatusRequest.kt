/*
 * Gson request body for an attendance change on one event occurrence. Unlike
 * EventAttendanceUpdateStatusRequest, it also sends occurrenceId alongside eventId and
 * is_attending.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class EventOccurrenceAttendanceUpdateStatusRequest {
    // property / accessor forms the callers use
    @JvmName("setAttending_k") fun setAttending(value: Int?) { isAttending = value }
    @JvmName("setEventId_k") fun setEventId(value: String?) { eventId = value }
    /**
     * Each setter assigns its matching property, so calling the setters and writing the properties
     * directly have the same effect.
     */
    @JvmName("setOccurrenceId_k") fun setOccurrenceId(value: String?) { occurrenceId = value }
    @SerializedName("eventId")
    @Expose
    var eventId: String? = null

    @SerializedName("occurrenceId")
    @Expose
    var occurrenceId: String? = null

    @SerializedName("is_attending")
    @Expose
    var isAttending: Int? = null
}
