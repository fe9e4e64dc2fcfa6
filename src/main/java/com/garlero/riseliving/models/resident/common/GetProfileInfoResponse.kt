/*
 * Response with a numeric code and a "result" object whose only field is the packages pin code.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProfileInfoResponse {

    inner class ProfileResult {
        @SerializedName("packages_pin_code")
        @Expose
        var packagePinCode: String? = null
    }

    /**
     * Null when the key is missing; callers must also null-check profileResult before reading the
     * pin code.
     */
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("result")
    @Expose
    var profileResult: ProfileResult? = null
}
