/*
 * Request body carrying a schedule id, the logged-in user's id and a notification flag.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestDetailsRequest {
    // property / accessor forms the callers use
    @JvmName("setLoggedinuserid_k") fun setLoggedinuserid(value: String?) { loggedinuserid = value }
    /**
     * These setters take distinct JVM names because plain setNotification and setScheduleId would
     * clash with the setters generated for the properties.
     */
    @JvmName("setNotification_k") fun setNotification(value: Boolean?) { notification = value }
    @JvmName("setScheduleId_k") fun setScheduleId(value: String?) { scheduleId = value }

    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("schedule_id")
    @Expose
    var scheduleId: String? = null

    @SerializedName("notification")
    @Expose
    var notification: Boolean? = null

}
