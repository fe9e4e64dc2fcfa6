/*
 * Forwards the result of a delete-group request into a LiveData. Any response, null included, is
 * published directly. Call failures are converted by the repository's
 * setDeleteGroupErrorDataValue, using the ErrorModel's message when there is one.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryDeleteGroupClosure (
    private val data: MutableLiveData<DeleteGroupResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<DeleteGroupResponse> {

    override fun onResponse(response: DeleteGroupResponse?) {
        // There is no validation, so an empty or null body reaches observers exactly as returned.
        data.value = response
    }

    override fun onFailure(call: Call<DeleteGroupResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setDeleteGroupErrorDataValue(data, errorModel?.msg)
    }
}
