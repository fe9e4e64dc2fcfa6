/*
 * Gson fills code and message from the reply; errorMessage lacks @Expose, so when Gson is set to
 * require @Expose it is never read from or written to JSON.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to rejecting a reservation; code 200 means it was rejected.
 */
class RejectReservationResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    // set by the app when the request failed
    var errorMessage: String? = null
}
