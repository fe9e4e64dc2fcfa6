/*
 * Reply to a confirm call. Gson fills message from either a "message" or a "msg" key, and
 * otherwise it keeps the empty default.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ConfirmReservationResponse {
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message: String = ""

    var errorMessage: String? = null
}
