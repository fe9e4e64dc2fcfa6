/*
 * Holds the body of a guest-details request, which Gson builds from the four annotated fields.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsRequest {
    // property / accessor forms the callers use
    @JvmName("setLoggedinuserid_k") fun setLoggedinuserid(value: String?) { loggedinuserid = value }
    @JvmName("setNotification_k") fun setNotification(value: Boolean?) { notification = value }
    @JvmName("setScheduleId_k") fun setScheduleId(value: String?) { scheduleId = value }
    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("notification")
    @Expose
    var notification: Boolean? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null
}
