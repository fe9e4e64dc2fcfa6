/*
 * The token sits one level down, at data.token, so it is read through openPathData. openPathData
 * is null whenever the reply has no data object, and then msg is the only thing to read.
 */
package com.garlero.riseliving.models.common.mobilekey.openpath

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The mobile access token of the user's account with the lock provider, or a message when there is none.
 */
class AddOpenPathUserResponse {
    @SerializedName("data")
    @Expose
    var openPathData: OpenPathData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    class OpenPathData {
        @SerializedName("token")
        @Expose
        var token: String? = null
    }
}
