/*
 * Forwards the reply to a group-photo upload into a LiveData. Any response, including null, is
 * published as is. Call failures are converted by the repository's
 * setUpdateGroupPhotoErrorDataValue.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryUpdateGroupProfilePhotoClosure (
    private val data: MutableLiveData<AddGroupChatImageResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<AddGroupChatImageResponse> {

    override fun onResponse(response: AddGroupChatImageResponse?) {
        // No content check is made, so observers must check the response themselves to tell a
        // successful upload from a failed one.
        data.value = response
    }

    override fun onFailure(call: Call<AddGroupChatImageResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setUpdateGroupPhotoErrorDataValue(data, errorModel?.msg)
    }
}
