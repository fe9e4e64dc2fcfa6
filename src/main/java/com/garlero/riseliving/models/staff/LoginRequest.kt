/*
 * Login body: credentials, access token, version, app type and bundle identifier, plus a
 * DeviceInfo from the common models. String fields default to "" and are sent as such, and
 * shouldUseDefaultExpiration goes out as true unless changed.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DeviceInfo

/**
 * Each setX function wraps the matching property's setter under a renamed JvmName, since the
 * property already generates setX(String) on the JVM and an identical second declaration would
 * clash.
 */
class LoginRequest {
    // property / accessor forms the callers use
    @JvmName("setAccessToken_k") fun setAccessToken(value: String) { accessToken = value }
    @JvmName("setAppType_k") fun setAppType(value: String) { appType = value }
    @JvmName("setBundleIdentifier_k") fun setBundleIdentifier(value: String) { bundleIdentifier = value }
    @JvmName("setEmail_k") fun setEmail(value: String) { email = value }
    @JvmName("setPassword_k") fun setPassword(value: String) { password = value }
    @JvmName("setVersion_k") fun setVersion(value: String) { version = value }
    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("password")
    @Expose
    var password: String = ""

    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()

    @SerializedName("access_token")
    @Expose
    var accessToken: String = ""

    @SerializedName("version")
    @Expose
     var version: String = ""

    @SerializedName("app_type")
    @Expose
     var appType: String = ""

    @SerializedName("shouldUseDefaultExpiration")
    @Expose
    var shouldUseDefaultExpiration: Boolean = true

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String = ""
}
