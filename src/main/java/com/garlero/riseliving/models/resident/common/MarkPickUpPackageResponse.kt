/*
 * code is nullable, so a reply without one reads as null and never equals 200.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to marking a package picked up; code 200 means it was.
 */
class MarkPickUpPackageResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
