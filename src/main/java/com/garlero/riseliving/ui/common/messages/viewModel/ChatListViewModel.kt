/*
 * Serves the chat list: getChatList forwards a request to ChatRepository and hands back the
 * repository's LiveData. updateSingleChat fetches one chat inside a coroutine and reports success
 * or failure through a single read-only Result stream.
 */
package com.garlero.riseliving.ui.common.messages.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChatListViewModel @Inject constructor(
    private val chatRepository: ChatRepository
) : ViewModel() {

    var mutableChatListLiveData: MutableLiveData<ChatListResponse>? = null
    private var mutableSingleChatEvent: MutableLiveData<Result<ChatListResponse>> = MutableLiveData()
    val singleChatEvent: LiveData<Result<ChatListResponse>> get() = mutableSingleChatEvent
    var pushNotificationChatRequest: ChatListRequest? = null

    /**
     * get chat list api to get chat list of user
     */
    fun getChatList(chatListRequest: ChatListRequest?): MutableLiveData<ChatListResponse>? {
        mutableChatListLiveData = chatRepository.getChatList(chatListRequest)
        return mutableChatListLiveData
    }

    fun updateSingleChat(chatListRequest: ChatListRequest) {
        // viewModelScope runs on the main dispatcher, so the value assignments below happen on the
        // main thread. The work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = chatRepository.updateSingleChat(chatListRequest)
                mutableSingleChatEvent.value = response
            } catch (e: Exception) {
                // Any exception from the repository call becomes Result.Failure, so observers get
                // both outcomes on one stream instead of a crash.
                mutableSingleChatEvent.value = Result.Failure(e)
            }
        }
    }
}
