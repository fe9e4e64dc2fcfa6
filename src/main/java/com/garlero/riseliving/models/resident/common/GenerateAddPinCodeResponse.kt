/*
 * The new PIN is read from packages_pin_code into pinCode as text, so leading zeros are kept; code
 * and msg sit beside it.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to setting or resetting the package PIN: the new PIN.
 */
class GenerateAddPinCodeResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("packages_pin_code")
    @Expose
    var pinCode: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
