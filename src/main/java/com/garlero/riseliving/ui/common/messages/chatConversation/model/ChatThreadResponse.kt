/*
 * Gson model of the top-level chat thread response: the "msg" text and the "data" payload.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatThreadResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var threadData: ChatData? = null

    var errorMessage: String? = null
}
