/*
 * Gson reads the response's data object into the nested ConfigData, which holds client_id and
 * client_secret, and reads msg beside it. Both levels are nullable, so an answer without data
 * leaves configData null and the pair must be checked before use.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** OAuth client credentials of the smart-home service for this property. */
class SollarixConfigResponse {

    @Expose
    @SerializedName("data")
    var configData: ConfigData? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    class ConfigData {
        @Expose
        @SerializedName("client_id")
        var clientId: String? = null

        @Expose
        @SerializedName("client_secret")
        var clientSecret: String? = null
    }
}
