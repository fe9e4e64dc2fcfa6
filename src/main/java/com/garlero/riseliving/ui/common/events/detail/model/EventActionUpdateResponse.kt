/*
 * Gson model for the reply to an event action. msg and data map from JSON, with data holding a
 * count and a list of EventOccurrence. errorMessage, eventOccurrenceId and eventAttendanceStatus
 * carry no Gson annotations.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

open class EventActionUpdateResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var eventOccurrenceData: EventOccurrenceData? = null

    inner class EventOccurrenceData {
        @SerializedName("count")
        @Expose
        var occurrenceCount: Int? = null

        @SerializedName("results")
        @Expose
        var eventOccurrenceList: ArrayList<EventOccurrence>? = null
    }

    var errorMessage: String? = null

    var eventOccurrenceId: String? = null

    var eventAttendanceStatus: Int? = null
}
