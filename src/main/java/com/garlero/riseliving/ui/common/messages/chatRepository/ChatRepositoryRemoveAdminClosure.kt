/*
 * Delivers the result of removing a group admin. Before publishing, the response is tagged with
 * the contact that was removed. Because both results are ExitChatResponse values, failures reuse
 * the repository's exit-chat error setter, so exit and admin-removal errors look the same to
 * observers.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryRemoveAdminClosure (
    private val removedUser: UserContact?,
    private val data: MutableLiveData<ExitChatResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<ExitChatResponse> {

    override fun onResponse(response: ExitChatResponse?) {
        if (response != null) {
            // Unlike the exit-chat handler, this assigns removedUser even when it is null,
            // clearing any value the server sent.
            response.removedUser = removedUser
        }
        // A null response is still published.
        data.value = response
    }

    override fun onFailure(call: Call<ExitChatResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setExitChatErrorDataValue(data, errorModel?.msg)
    }
}
