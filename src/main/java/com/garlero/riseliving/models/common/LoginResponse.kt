/*
 * A Gson model of the login reply: a message and a data object that bundles the user, the
 * property, the registered device and a password expiry warning. LoginData is a nested class,
 * while DeviceData is inner and so tied to a LoginResponse instance.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

class LoginResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var loginData: LoginData? = null

    class LoginData {
        @SerializedName("user")
        @Expose
        var userData: UsersData? = null
        @SerializedName("property")
        @Expose
        var propertyData: PropertyData? = null
        @SerializedName("device")
        @Expose
        var deviceData: DeviceData? = null
        /**
         * The warning flag is nullable, but its message text defaults to empty, so a missing key
         * leaves the flag null and the message blank.
         */
        @SerializedName("display_password_expiry_warning")
        @Expose
        var showPasswordExpiryWarning: Boolean? = null
        @SerializedName("password_expiry_msg")
        @Expose
        var passwordExpiryWarningMessage: String = ""
    }

    inner class DeviceData {
        @SerializedName("endpoint_id")
        @Expose
        var endpointId: String? = null
        /**
         * These fields are read-only in Kotlin and default to empty, so their values can only come
         * from reflection-based deserialization.
         */
        @SerializedName("app_type")
        @Expose
        val appType: String = ""
        @SerializedName("uuid")
        @Expose
        val uuid: String = ""
    }

}
