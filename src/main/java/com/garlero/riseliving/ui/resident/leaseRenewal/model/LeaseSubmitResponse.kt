/*
 * Gson model of the renewal-submit reply, read from the "msg" key; both fields stay null until
 * set.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Result of accepting a renewal offer; a message means success. */
open class LeaseSubmitResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null
}
