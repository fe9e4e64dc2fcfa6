/*
 * The message is read from msg or from an alternate key: error, message or err.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSignatureResponse {
    @SerializedName(alternate = ["error", "message", "err"], value = "msg")
    @Expose
    var message: String = ""

}
