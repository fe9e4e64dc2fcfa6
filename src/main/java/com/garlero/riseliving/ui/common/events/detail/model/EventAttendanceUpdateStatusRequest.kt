/*
 * Gson request body for an event attendance change, serialized as "eventId" and "is_attending".
 * setAttending and setEventId assign the same properties as direct access does.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventAttendanceUpdateStatusRequest {
    // property / accessor forms the callers use
    @JvmName("setAttending_k") fun setAttending(value: Int?) { isAttending = value }
    @JvmName("setEventId_k") fun setEventId(value: String?) { eventId = value }

    @SerializedName("eventId")
    @Expose
    var eventId: String? = null

    @SerializedName("is_attending")
    @Expose
    var isAttending: Int? = null
}
