/*
 * Gson model of the API-key reply. The key is nested at data.salto_api_key next to a msg string.
 * errorMessage has no @Expose annotation.
 */
package com.garlero.riseliving.ui.resident.automation.salto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The API key of the Salto (Clay) SDK for this property. */
class SaltoSdkApiKeyResponse {

    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null

    /**
     * Either data or saltoApiKey can be null, so reading the key takes data?.saltoApiKey.
     */
    class Data {
        @Expose
        @SerializedName("salto_api_key")
        var saltoApiKey: String? = null
    }
}
