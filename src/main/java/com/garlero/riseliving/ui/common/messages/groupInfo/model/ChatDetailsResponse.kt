/*
 * Gson wrapper for the chat details reply: msg and data are mapped from JSON, and errorMessage is
 * set by client code when the request fails.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** GET chat details; no [chatDetail] means failure. */
class ChatDetailsResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var chatDetail: ChatDetail? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null
}
