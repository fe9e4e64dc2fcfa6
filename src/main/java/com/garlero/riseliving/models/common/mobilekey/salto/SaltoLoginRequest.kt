/*
 * Gson request body for logging in, carrying email, public key, password and endpoint id. Gson
 * leaves out any field that is still null unless the Gson instance is set to serialize nulls.
 */
package com.garlero.riseliving.models.common.mobilekey.salto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaltoLoginRequest {
    @SerializedName("email")
    @Expose
    var userEmail: String? = null

    @SerializedName("publicKey")
    @Expose
    var saltoSDKPublicKey: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("endpointId")
    @Expose
    var endpointId: String? = null
}
