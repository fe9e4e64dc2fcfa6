/*
 * Gson model for a registration reply, holding a msg text and a data object whose single flag says
 * whether auto registration is enabled.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterUserResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var registerUserData: RegisterUserData? = null

    inner class RegisterUserData {
        @SerializedName("enable_auto_registration")
        @Expose
        var enableAutoRegistration: Boolean? = null
    }
}
