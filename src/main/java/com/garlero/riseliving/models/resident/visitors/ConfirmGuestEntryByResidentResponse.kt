/*
 * Gson fills both fields from the reply's "code" and "message" keys; they stay null when a key is
 * absent, so a missing code never equals 200.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a resident letting a visitor in (or telling the kiosk the call was received); code 200
 * means it was recorded.
 */
class ConfirmGuestEntryByResidentResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
