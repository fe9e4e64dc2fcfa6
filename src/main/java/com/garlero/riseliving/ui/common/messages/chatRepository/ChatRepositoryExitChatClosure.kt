/*
 * Delivers the result of leaving or removing someone from a chat into a LiveData. The response is
 * stamped with context the server reply does not carry back: the removed contact, the chat id and
 * whether an admin was removed. A null response is published as null without stamping. Failures go
 * to the repository's exit-chat error setter.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryExitChatClosure (
    private val removedUser: UserContact?,
    private val chatId: String?,
    private val isAdminRemoved: Boolean,
    private val data: MutableLiveData<ExitChatResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<ExitChatResponse> {

    override fun onResponse(response: ExitChatResponse?) {
        // removedUser is copied only when non-null, but chatId below is copied even if it is null,
        // which overwrites any value the server sent.
        if (removedUser != null && response != null) {
            response.removedUser = removedUser
        }
        if (response != null) {
            response.chatId = chatId
        }
        if (response != null) {
            // This flag comes from the caller, so observers can tell an admin removal from an
            // ordinary exit.
            response.isAdminRemoved = isAdminRemoved
        }
        data.value = response
    }

    override fun onFailure(call: Call<ExitChatResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setExitChatErrorDataValue(data, errorModel?.msg)
    }
}
