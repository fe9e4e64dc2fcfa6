/*
 * Handles the reply to a chat-details request. A response with chatDetail is published to the
 * LiveData. Otherwise the repository's setErrorChatDetails builds an error value. A missing detail
 * uses the call without a message argument, while a call failure passes the ErrorModel's msg.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryGetChatDetailsClosure (
    private val mutableLiveData: MutableLiveData<ChatDetailsResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<ChatDetailsResponse> {

    override fun onResponse(response: ChatDetailsResponse?) {
        // A null response or one missing chatDetail both take the else branch.
        if (response?.chatDetail != null) {
            mutableLiveData.value = response
        } else {
            // No message is forwarded here, even if the response carried one.
            repository.setErrorChatDetails(mutableLiveData)
        }
    }

    override fun onFailure(call: Call<ChatDetailsResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setErrorChatDetails(mutableLiveData, errorModel?.msg)
    }
}
