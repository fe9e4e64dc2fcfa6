/*
 * Forwards the reply to a group-rename request into a LiveData. Any response, even null, is
 * published unchanged. Only call failures become an error value, through the repository's
 * setUpdateGroupNameErrorDataValue.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryUpdateGroupNameClosure (
    private val data: MutableLiveData<UpdateGroupChatNameResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<UpdateGroupChatNameResponse> {

    override fun onResponse(response: UpdateGroupChatNameResponse?) {
        // The reply is not inspected, so observers must check the response themselves to tell
        // whether the rename succeeded.
        data.value = response
    }

    override fun onFailure(call: Call<UpdateGroupChatNameResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setUpdateGroupNameErrorDataValue(data, errorModel?.msg)
    }
}
