package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Identifies a single occurrence of an event in addition to the event itself, with attendance sent
 * as an integer.
 */
open class EventOccurrenceAttendanceUpdateStatusRequest {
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
