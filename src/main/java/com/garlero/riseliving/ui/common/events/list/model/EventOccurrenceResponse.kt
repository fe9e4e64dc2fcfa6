/*
 * Gson envelope for an occurrence query. The "data" object carries a count and a list of
 * EventOccurrence, "msg" carries a server message, and errorMessage has no serialized name or
 * Expose mark.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class EventOccurrenceResponse {

    @Expose
    @SerializedName("data")
    var eventOccurrenceData: EventOccurrenceData? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    var errorMessage: String? = null

    /**
     * Inner class, so each instance is tied to an enclosing EventOccurrenceResponse.
     */
    inner class EventOccurrenceData {

        @Expose
        @SerializedName("count")
        var occurrenceCount: Int? = null

        /**
         * Stays null when the key is absent, not empty.
         */
        @Expose
        @SerializedName("event_occurrences")
        var eventOccurrenceList: ArrayList<EventOccurrence>? = null
    }
}
