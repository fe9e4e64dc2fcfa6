/*
 * Gson fills only msg, from the JSON key of that name. itemPosition and errorMessage carry no
 * annotations and are set in app code, with itemPosition at -1 until a row is assigned.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Result of a remote unlock of a Schlage device. */
class UnlockDeviceResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /** Client-side: list row of the device the unlock was asked for. */
    var itemPosition: Int = -1

    /** Client-side: the error text when the unlock failed. */
    var errorMessage: String? = null
}
