/*
 * Request body for a password reset: email, bundle identifier and an app flag, each left out of
 * Gson's output while null.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * app has no backing field and only forwards to isApp under the JVM names app_k and app_ks, so
 * just is_app is serialized.
 */
class ForgotPasswordRequest {
    // property / accessor forms the callers use
    @get:JvmName("app_k") @set:JvmName("app_ks") var app get() = isApp; set(value) { isApp = value }
    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String? = null

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null
}
