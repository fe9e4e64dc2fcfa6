/*
 * Gson model for an event reply: msg and data map to message and eventData, while errorMessage and
 * eventEdit have no annotations and are set by client code.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventItem

/** An event (details, or the result of adding / editing one). */
open class EventDetailResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var eventData: EventItem? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null

    /** Client-side: the response answers an edit (true) or an add (false). */
    var eventEdit: Boolean = false

    /**
     * Read-only view of eventEdit; the getter returns the field, so the two always agree.
     */
    val isEventEdit: Boolean
        get() = eventEdit
}
