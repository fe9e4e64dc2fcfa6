/*
 * Response read from JSON. It holds a message and a nested data object with an enabled flag and a
 * config block.
 */
package com.garlero.riseliving.models.common.auth0

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each level may be null when its key is absent, so callers must null-check msg, data and then
 * config in turn.
 */
class CheckAuth0Response(

    @Expose
    @SerializedName("msg")
    var msg: String? = null,
    @Expose
    @SerializedName("data")
    var auth0Data: Auth0Data? = null) {

    /**
     * Nullable flag, so a missing "enabled" key stays distinct from false.
     */
    inner class Auth0Data(
        @Expose
        @SerializedName("enabled")
        var isAuth0Enabled: Boolean? = null,
        @Expose
        @SerializedName("config")
        var configData: ConfigData? = null) {

        /**
         * Config values are read-only vals, fixed once the object is built.
         */
        inner class ConfigData(
            @Expose
            @SerializedName("client_id")
            val clientId: String? = null,
            @Expose
            @SerializedName("domain")
            val domain: String? = null,
            @Expose
            @SerializedName("audience")
            val audience: String? = null,
            @Expose
            @SerializedName("platform")
            val platform: String? = null
        )
    }
}
