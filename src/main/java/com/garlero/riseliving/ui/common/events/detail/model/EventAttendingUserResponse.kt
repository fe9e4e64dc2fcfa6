/*
 * Gson model for the users attending an event: msg plus a data object holding the count and the
 * EventRsvpUser results.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser

open class EventAttendingUserResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var attendingGuestData: AttendingGuestData? = null

    inner class AttendingGuestData {
        @SerializedName("count")
        @Expose
        var attendingUsersCount: Int? = null

        @SerializedName("results")
        @Expose
        var attendingGuestList: ArrayList<EventRsvpUser>? = null
    }

    /**
     * Has no Gson annotations, unlike the fields above.
     */
    var errorMessage: String? = null
}
