/*
 * Passes chat thread requests straight to the injected ChatRepository and returns the LiveData it
 * gives back, so the activity observes the results while this view model holds no state of its
 * own. ChatActivity calls getChatThreads with page numbers starting at 1, and calls addChatMessage
 * once for each posted message.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository

import javax.inject.Inject

class ChatConversationViewModel @Inject constructor(private val chatRepository: ChatRepository): ViewModel() {

    fun getChatThreads(chatId: String, page: Int): MutableLiveData<ChatThreadResponse> = chatRepository.getChatThreads(chatId, page)

    fun addChatMessage(addChatThreadRequest: AddChatThreadRequest): MutableLiveData<AddChatMessageResponse> = chatRepository.addChatThreadMessage(addChatThreadRequest)
}
