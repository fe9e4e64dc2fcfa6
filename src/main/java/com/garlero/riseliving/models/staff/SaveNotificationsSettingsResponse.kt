/*
 * Gson model for the reply to saving notification settings, with a numeric code; message and
 * notification stay empty strings when their keys are absent.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveNotificationsSettingsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("notification")
    @Expose
    var notification: String = ""
}
