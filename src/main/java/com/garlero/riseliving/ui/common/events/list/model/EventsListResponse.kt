/*
 * Gson envelope for an event list query. "data" holds a count and a list of EventItem, while
 * errorMessage has no serialized name or Expose mark.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class EventsListResponse {

    @Expose
    @SerializedName("data")
    var eventData: EventData? = null

    var errorMessage: String? = null


    inner class EventData {

        @Expose
        @SerializedName("count")
        var eventCount: Int? = null

        /**
         * Null when "results" is missing from the JSON.
         */
        @Expose
        @SerializedName("results")
        var eventList: ArrayList<EventItem>? = null

    }
}
