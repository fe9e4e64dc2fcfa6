/*
 * Gson request body for creating a user, carrying only the email under the JSON key email.
 */
package com.garlero.riseliving.models.common.mobilekey.salto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoCreateUserRequest {
    @SerializedName("email")
    @Expose
    var userEmail: String? = null
}
