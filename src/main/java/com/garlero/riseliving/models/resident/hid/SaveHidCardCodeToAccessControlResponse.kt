/*
 * Gson fills code, message and err; the text to show on failure sits in err, and a missing key
 * leaves its field null, so check for null before using any of them.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to saving a mobile card to the access control system: code 200, or err to show.
 */
class SaveHidCardCodeToAccessControlResponse {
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
