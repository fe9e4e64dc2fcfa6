/*
 * Delivers the result of adding a group admin into a LiveData. Before publishing, it attaches the
 * contact and member-id list captured when the call was made, so observers get the request context
 * along with the server reply. There is no success check: any response, even null, is published as
 * is, and only onFailure goes through the repository's admin error setter.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

/* Callback for get data response */
class ChatRepositoryAddGroupAdminClosure(
    private val addedUser: UserContact?,
    private val selectedMemberList: ArrayList<String?>?,
    private val data: MutableLiveData<AddGroupChatMemberResponse>,
    private val repository: ChatRepository
) : OnCallbackListener<AddGroupChatMemberResponse> {

    /**
     * Each enrichment step is skipped on its own when its input or the response is null. For
     * example, a null addedUser with a non-null list still sets selectedMember.
     */
    override fun onResponse(response: AddGroupChatMemberResponse?) {
        if (addedUser != null && response != null) {
            response.addedMember = addedUser
        }
        if (selectedMemberList != null && response != null) {
            response.selectedMember = selectedMemberList
        }
        // This line runs for a null response as well, so observers can receive null here rather
        // than an error value.
        data.value = response
    }

    override fun onFailure(call: Call<AddGroupChatMemberResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
        repository.setAddAdminErrorDataValue(data, errorModel?.msg)
    }
}
