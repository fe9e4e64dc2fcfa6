/*
 * Reply holding a numeric code, an error string and a string payload.
 */
package com.garlero.riseliving.models.resident.vinCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class VingCardInvitationCodeResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * The JSON key "data" is read into invitationCode, so Gson accepts it only as a plain string.
     */
    @SerializedName("data")
    @Expose
    var invitationCode: String? = null
    @SerializedName("err")
    @Expose
    var err: String? = null
}
