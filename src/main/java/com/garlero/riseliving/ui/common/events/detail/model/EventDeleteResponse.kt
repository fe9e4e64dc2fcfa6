/*
 * Gson model of the event delete reply: msg maps to message, while errorMessage has no annotation
 * and is filled by client code.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Result of deleting an event; a message means success. */
open class EventDeleteResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null
}
