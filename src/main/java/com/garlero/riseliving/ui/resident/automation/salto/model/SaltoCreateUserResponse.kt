/*
 * Gson model for the user-creation reply. Only msg is annotated for JSON. action and errorMessage
 * lack @Expose, so a Gson configured to exclude unannotated fields never fills them.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Result of registering the resident with Salto; a message means success. */
class SaltoCreateUserResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /** From the error model, e.g. "salto_login" when the user already exists. */
    var action: String? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null
}
