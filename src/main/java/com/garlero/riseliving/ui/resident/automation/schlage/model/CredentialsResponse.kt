/*
 * Gson model for a credentials reply, with data and msg read from JSON. errorMessage has no
 * @Expose, so Gson skips it when @Expose is required.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CredentialsResponse {
    @SerializedName("data")
    @Expose
    var data: CredentialsData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    var errorMessage: String? = null

}
