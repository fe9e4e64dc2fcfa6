/*
 * Exposes group-chat actions to the UI by forwarding each call to the injected ChatRepository:
 * details, exit, admin removal, adding members or admins, renaming, photo change and deletion.
 * Every method stores the LiveData the repository returns in a matching field and returns that
 * same object. The caller can observe the returned object directly or read the field later. No
 * method depends on another having run first.
 */
package com.garlero.riseliving.ui.common.messages.groupInfo.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.ui.common.messages.chatRepository.ChatRepository
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse

import java.util.ArrayList

import javax.inject.Inject

/**
 * Declared open so it can be subclassed. The repository arrives through constructor injection and
 * is the only collaborator.
 */
open class GroupDetailViewModel @Inject constructor(
    private val chatRepository: ChatRepository
) : ViewModel() {

    /**
     * Each of these fields stays null until its method runs, then holds the LiveData from the most
     * recent call. exitChat and removeAdmin both write this one, so it reflects whichever of the
     * two ran last.
     */
    var mutableExitChatResponseLiveData: MutableLiveData<ExitChatResponse>? = null
    var mutableUpdateGroupMemberLiveData: MutableLiveData<AddGroupChatMemberResponse>? = null
    /**
     * Kept separate from the member field even though both carry AddGroupChatMemberResponse, so
     * member and admin results do not overwrite each other.
     */
    var mutableAddGroupAdminLiveData: MutableLiveData<AddGroupChatMemberResponse>? = null
    var mutableUpdateGroupNameLiveData: MutableLiveData<UpdateGroupChatNameResponse>? = null
    var mutableChatDetailsLiveData: MutableLiveData<ChatDetailsResponse>? = null
    var mutableAddGroupChatImageLiveData: MutableLiveData<AddGroupChatImageResponse>? = null
    var mutableDeleteGroupResponseLiveData: MutableLiveData<DeleteGroupResponse>? = null

    /**
     * get chat details api call
     */
    fun getChatDetails(chatId: String?): MutableLiveData<ChatDetailsResponse>? {
        // The field is replaced on each call, so an observer attached to a previously returned
        // LiveData is not moved to this one by this class.
        mutableChatDetailsLiveData = chatRepository.getChatDetails(chatId)
        return mutableChatDetailsLiveData
    }

    /**
     * exit from the chat by admin or member api call
     */
fun exitChat(isAdminRemoved: Boolean = false, chatId: String?, removedUserId: String?, removedUser: UserContact? = null): MutableLiveData<ExitChatResponse>? {
    // All four arguments pass through unchanged. isAdminRemoved defaults to false and removedUser
    // to null when the caller omits them.
    mutableExitChatResponseLiveData = chatRepository.exitChat(isAdminRemoved, chatId, removedUserId, removedUser)
    return mutableExitChatResponseLiveData
}


    /**
     * remove admin from the chat api call
     */
    fun removeAdmin(chatId: String?, removedUserId: String?, removedUser: UserContact? = null): MutableLiveData<ExitChatResponse>? {
        // The result goes into the exit-chat field, replacing any LiveData an earlier exitChat
        // call left there.
        mutableExitChatResponseLiveData = chatRepository.removeAdmin(chatId, removedUserId, removedUser)
        return mutableExitChatResponseLiveData
    }

    /**
     * add group members api call
     */
    fun addGroupMember(chatId: String?, selectedMemberList: ArrayList<String>? = null, addGroupChatMemberRequest: AddGroupChatMemberRequest, addedUser: UserContact? = null): MutableLiveData<AddGroupChatMemberResponse>? {
        mutableUpdateGroupMemberLiveData = chatRepository.addGroupMember(chatId, selectedMemberList, addGroupChatMemberRequest, addedUser)
        return mutableUpdateGroupMemberLiveData
    }

    /**
     * add group admins api call
     */
    fun addGroupAdmin(chatId: String?, selectedMemberList: ArrayList<String>? = null, addGroupChatAdminsRequest: AddGroupChatMemberRequest, addedUser: UserContact? = null): MutableLiveData<AddGroupChatMemberResponse>? {
        // Takes the same request type as addGroupMember, but the outcome lands in
        // mutableAddGroupAdminLiveData.
        mutableAddGroupAdminLiveData = chatRepository.addGroupAdmin(chatId, selectedMemberList, addGroupChatAdminsRequest, addedUser)
        return mutableAddGroupAdminLiveData
    }

    /**
     * update group name api call
     */
    fun updateGroupName(chatId: String?, updatedGroupName: String): MutableLiveData<UpdateGroupChatNameResponse>? {
        mutableUpdateGroupNameLiveData = chatRepository.updateGroupName(chatId, updatedGroupName)
        return mutableUpdateGroupNameLiveData
    }

    /**
     * update group profile photo api call
     */
    fun updateGroupProfilePhoto(chatId: String?, imageFilePath: String): MutableLiveData<AddGroupChatImageResponse>? {
        // imageFilePath is handed to the repository as-is; this class does not check it.
        mutableAddGroupChatImageLiveData = chatRepository.updateGroupProfilePhoto(chatId, imageFilePath)
        return mutableAddGroupChatImageLiveData
    }

    /**
     * delete group api call
     */
    fun deleteGroup(chatId: String?): MutableLiveData<DeleteGroupResponse>? {
        mutableDeleteGroupResponseLiveData = chatRepository.deleteGroup(chatId)
        return mutableDeleteGroupResponseLiveData
    }
}
