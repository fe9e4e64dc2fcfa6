/*
 * Reply holding a numeric code and an invitation code. err is filled from whichever of err, msg or
 * message the JSON carries.
 */
package com.garlero.riseliving.models.resident.hid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidInvitationCodeResponse {
    @Expose
    @SerializedName("err", alternate = ["msg", "message"])
    var err: String? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("invitation_code")
    var invitationCode: String? = null
}
