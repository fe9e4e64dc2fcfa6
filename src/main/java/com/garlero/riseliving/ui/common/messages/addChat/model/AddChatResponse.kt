/*
 * Gson model of the add-chat reply: msg and data are mapped from JSON, and errorMessage is set
 * only by client code.
 */
package com.garlero.riseliving.ui.common.messages.addChat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Result of creating (or finding) a chat; success carries [chatData] with the chat id. */
class AddChatResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var chatData: ChatData? = null

    /** Client-side: the error text when the request failed. */
    var errorMessage: String? = null

    /**
     * Nested payload: _id becomes chatId, and chat_type becomes the nullable chatType, which stays
     * null when the key is absent.
     */
    class ChatData {
        @Expose
        @SerializedName("_id")
        var chatId: String? = null

        @Expose
        @SerializedName("chat_type")
        var chatType: Int? = null
    }
}
