/*
 * Delivers a chat-list response into a LiveData, but only if it contains chatListData. A null
 * response, a missing list or a call failure makes the repository's setErrorChatList produce the
 * error value instead. Only failures forward the ErrorModel's message.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryGetChatListClosure(
    private val data: MutableLiveData<ChatListResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<ChatListResponse> {

    override fun onResponse(response: ChatListResponse?) {
        if (response?.chatListData != null) {
            data.value = response
        } else {
            // Any message in the response body is ignored on this path.
            repository.setErrorChatList(data)
        }
    }

    override fun onFailure(call: Call<ChatListResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setErrorChatList(data, errorModel?.msg)
    }
}
