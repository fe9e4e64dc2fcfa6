/*
 * Gson model for a reply holding a message string and a nested data object.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProxyConfigResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var configData: ConfigData? = null

    class ConfigData {
        /**
         * Gson reads the JSON key app_key into appId, so the field name differs from the wire
         * name.
         */
        @SerializedName("app_key")
        @Expose
        var appId: String? = null
    }
}
