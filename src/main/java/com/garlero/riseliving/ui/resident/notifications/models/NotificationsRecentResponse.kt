/*
 * Gson model of one inbox page: results and total are filled from the server's keys and stay null
 * when a key is absent, while errorMessage is only set by the app.
 */
package com.garlero.riseliving.ui.resident.notifications.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of the resident notification inbox. */
class NotificationsRecentResponse {

    @SerializedName("results")
    @Expose
    var results: List<NotificationsItem>? = null

    @SerializedName("total")
    @Expose
    var total: Int? = null

    /** Filled by the app when the request fails; not part of the server payload. */
    var errorMessage: String? = null
}
