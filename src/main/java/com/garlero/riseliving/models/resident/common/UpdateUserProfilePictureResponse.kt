/*
 * Gson fills code and message from the reply; a missing key leaves null, so code must be
 * null-checked before it is compared with 200.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a profile picture upload; code 200 means it was saved.
 */
class UpdateUserProfilePictureResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
