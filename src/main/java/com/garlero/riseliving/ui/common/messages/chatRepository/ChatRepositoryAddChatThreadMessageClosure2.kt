/*
 * Handles the reply to posting a message in a chat thread. Before the reply reaches the LiveData,
 * it is tagged with the unique id of the request that produced it. Replies without
 * chatThreadPostData, null replies and call failures are all routed to the repository's
 * addChatThreadError, so the LiveData receives either a tagged success or an error value.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryAddChatThreadMessageClosure2(
    private val addChatThreadRequest: AddChatThreadRequest,
    private val addChatMessageLiveData: MutableLiveData<AddChatMessageResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<AddChatMessageResponse> {

    override fun onResponse(response: AddChatMessageResponse?) {
        if (response?.chatThreadPostData != null) {
            // The request held since construction supplies messagePostUniqueId, letting observers
            // pair this reply with the message that was sent, even when several posts are in
            // flight.
            response.messagePostUniqueId = addChatThreadRequest.messagePostUniqueId
            addChatMessageLiveData.value = response
        } else {
            // A null response reaches here too, and its message is then null.
            repository.addChatThreadError(addChatMessageLiveData, response?.message)
        }
    }

    override fun onFailure(call: Call<AddChatMessageResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.addChatThreadError(addChatMessageLiveData, errorModel?.msg)
    }
}
