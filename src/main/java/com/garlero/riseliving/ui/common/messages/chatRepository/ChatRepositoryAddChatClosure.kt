/*
 * Delivers the result of an add-chat request into the given LiveData. A response whose chatData is
 * present is published unchanged. Everything else, including a null response, goes to the
 * repository's addChatError with the best message available, so observers get one LiveData for
 * both outcomes.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryAddChatClosure(
    private val addChatLiveData: MutableLiveData<AddChatResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<AddChatResponse> {

    override fun onResponse(response: AddChatResponse?) {
        // A null response fails this check and falls to the error branch with a null message.
        if (response?.chatData != null) {
            addChatLiveData.value = response
        } else {
            repository.addChatError(addChatLiveData, response?.message)
        }
    }

    /**
     * Transport or server failures reuse the same error path, passing the ErrorModel's msg or
     * null.
     */
    override fun onFailure(call: Call<AddChatResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.addChatError(addChatLiveData, errorModel?.msg)
    }
}
