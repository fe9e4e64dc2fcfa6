/*
 * Handles the reply to a chat-thread fetch. A response with threadData is published to the
 * LiveData. A null response or missing threadData triggers the repository's setErrorDataValue
 * without a message. A call failure triggers the same method with the ErrorModel's msg.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryGetChatThreadsClosure (
    private val mutableLiveData: MutableLiveData<ChatThreadResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<ChatThreadResponse> {

    override fun onResponse(response: ChatThreadResponse?) {
        // Only threadData being non-null is tested, so an empty thread list still counts as
        // success.
        if (response?.threadData != null) {
            mutableLiveData.value = response
        } else {
            // The message-less call is used, so text returned by the server is not shown on this
            // path.
            repository.setErrorDataValue(mutableLiveData)
        }
    }

    override fun onFailure(call: Call<ChatThreadResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setErrorDataValue(mutableLiveData, errorModel?.msg)
    }
}
