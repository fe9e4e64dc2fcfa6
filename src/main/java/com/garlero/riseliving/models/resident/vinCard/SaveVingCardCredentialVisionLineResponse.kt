/*
 * Gson fills code, message and err; the text to show on failure is in err, and a missing key
 * leaves its field null.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to saving a mobile key credential: code 200, or err to show.
 */
class SaveVingCardCredentialVisionLineResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("err")
    @Expose
    var err: String? = null
}
