/*
 * Delivers the result of a group-member update into a LiveData. Before publishing, it attaches the
 * added contact and the selected member ids that were captured when the request was built. Every
 * response is passed through without validation, including null. Only call failures are turned
 * into an error value, through the repository's setUpdateGroupMemberErrorDataValue.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryAddGroupMemberClosure (
    private val addedUser: UserContact?,
    private val selectedMemberList: ArrayList<String?>?,
    private val data: MutableLiveData<AddGroupChatMemberResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<AddGroupChatMemberResponse> {

    /**
     * Both fields are copied only when the response and that input are non-null, so a missing list
     * leaves whatever selectedMember the server returned.
     */
    override fun onResponse(response: AddGroupChatMemberResponse?) {
        if (addedUser != null && response != null) {
            response.addedMember = addedUser
        }
        if (selectedMemberList != null && response != null) {
            response.selectedMember = selectedMemberList
        }
        // No content check is made here, so a response that reports a server-side error still
        // arrives as a normal value.
        data.value = response
    }

    override fun onFailure(call: Call<AddGroupChatMemberResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setUpdateGroupMemberErrorDataValue(data, errorModel?.msg)
    }
}
