/*
 * Both fields are nullable and stay null when the reply leaves them out, so a missing code never
 * equals 200.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to submitting or editing a form; code 200 means it was saved and its message is shown.
 */
class EditFormResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
