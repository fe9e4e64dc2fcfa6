/*
 * Holds the code and message of the reply; both are nullable properties that stay null until Gson
 * sets them.
 */
package com.garlero.riseliving.models.common.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to marking a marketplace post sold; its message is shown.
 */
class MarketPlaceSoldStatusResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
