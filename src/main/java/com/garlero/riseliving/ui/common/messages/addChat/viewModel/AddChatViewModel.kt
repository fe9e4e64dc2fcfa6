/*
 * Creates chats by passing the request to the injected ChatRepository and returning the LiveData
 * it supplies. The view model also keeps that LiveData in mutableAddChatLiveData, which stays null
 * until the first call.
 */
package com.garlero.riseliving.ui.common.messages.addChat.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository
import javax.inject.Inject

class AddChatViewModel @Inject constructor(private val chatRepository: ChatRepository): ViewModel() {

    /**----------------------------------------------------------------------------------
     * ADD CHAT OBSERVER
     * ----------------------------------------------------------------------------------**/
    var mutableAddChatLiveData: MutableLiveData<AddChatResponse>? = null
    /**
     * Each call replaces the stored LiveData with the one for the newest request, so an earlier
     * request's LiveData is no longer held here.
     */
    fun observeOnAddChat(addChatRequest: AddChatRequest): MutableLiveData<AddChatResponse> {
        val liveData = chatRepository.addChat(addChatRequest)
        mutableAddChatLiveData = liveData
        return liveData
    }

}
