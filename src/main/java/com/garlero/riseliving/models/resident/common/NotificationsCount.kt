/*
 * Holds the unread notification count reply as Gson fills it; both fields stay null when the reply
 * leaves their keys out.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Number of unread notifications.
 */
class NotificationsCount {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null
}
