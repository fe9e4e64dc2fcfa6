/*
 * Request body for posting a chat thread message, with the text nested as {"data": {"message":
 * ...}}.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddChatThreadRequest {

    /**
     * These three fields have no Gson annotations.
     */
    var serviceId: String? = null
    var messagePostUniqueId: String? = null
    var chatImagesList: ArrayList<String>? = null

    /**
     * Starts non-null, so callers can set chatThreadPostData.message directly.
     */
    @SerializedName("data")
    @Expose
    var chatThreadPostData: ChatThreadPostData = ChatThreadPostData()

    inner class ChatThreadPostData {
        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}
