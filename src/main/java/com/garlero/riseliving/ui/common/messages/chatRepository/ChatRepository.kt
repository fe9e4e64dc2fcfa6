/*
 * Wraps the chat endpoints of ServerAPI for screens. Each request method except updateSingleChat
 * builds a Retrofit call and hands it to ApiHelper.enqueueWithRetry, along with a callback object
 * that receives the target LiveData and this repository. It then returns that LiveData at once,
 * before any value has arrived. Every request gets its own new MutableLiveData, so requests share
 * no state; the only fields are the injected Context and ServerAPI. The set…Error and …Error
 * helpers build a response that carries only an errorMessage and publish it with setValue.
 * updateSingleChat is the one coroutine path, and it returns a Result instead of LiveData.
 */
package com.garlero.riseliving.ui.common.messages.chatRepository

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.models.resident.chat.AddChatRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatImageResponse
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberRequest
import com.garlero.riseliving.models.resident.chat.AddGroupChatMemberResponse
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.DeleteGroupResponse
import com.garlero.riseliving.models.resident.chat.ExitChatRequest
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameRequest
import com.garlero.riseliving.models.resident.chat.UpdateGroupChatNameResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.common.messages.addChat.model.AddChatResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Built by injection; context is read only in updateSingleChat, for processNetworkCall and its
 * fallback message, while the LiveData error helpers use ResourceProvider instead.
 */
class ChatRepository @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI
) {
    fun getChatList(chatListRequest: ChatListRequest?): MutableLiveData<ChatListResponse> {
        val chatListServiceResponse: MutableLiveData<ChatListResponse> = MutableLiveData()
        // Every field is read through ?., so a null request sends all five query values as null
        // instead of throwing.
        val call1 = serverAPI.getChatList(chatListRequest?.pageNumber, chatListRequest?.perPage, chatListRequest?.chatType , chatListRequest?.chatId, chatListRequest?.skipRecords)
        ApiHelper.enqueueWithRetry(call1, ChatRepositoryGetChatListClosure(chatListServiceResponse,this))
        return chatListServiceResponse
    }

    fun getChatThreads(chatId: String, page: Int): MutableLiveData<ChatThreadResponse> {
        val chatThreadServiceResponse: MutableLiveData<ChatThreadResponse> = MutableLiveData()
        // Page size is fixed at 20 here; callers choose only the page number.
        val call1: Call<ChatThreadResponse> = serverAPI.getChatThreads(chatId, page, 20)
        ApiHelper.enqueueWithRetry(call1, ChatRepositoryGetChatThreadsClosure(chatThreadServiceResponse,this))
        return chatThreadServiceResponse
    }

    fun getChatDetails(chatId: String?): MutableLiveData<ChatDetailsResponse> {
        val chatThreadServiceResponse: MutableLiveData<ChatDetailsResponse> = MutableLiveData()
        val call1: Call<ChatDetailsResponse> = serverAPI.getChatDetails(chatId)
        ApiHelper.enqueueWithRetry(call1, ChatRepositoryGetChatDetailsClosure(chatThreadServiceResponse,this))
        return chatThreadServiceResponse
    }

    fun addChatThreadMessage(addChatThreadRequest: AddChatThreadRequest): MutableLiveData<AddChatMessageResponse> {
        val addChatMessageServiceResponse: MutableLiveData<AddChatMessageResponse> = MutableLiveData()
        val parts: ArrayList<MultipartBody.Part> = ArrayList()

        // The message metadata is serialized to JSON and sent as one form field named data, added
        // before any image so it is always the first part.
        parts.add(MultipartBody.Part.createFormData("data", BaseUtil.toJson(addChatThreadRequest.chatThreadPostData)))

        val chatImagesList = addChatThreadRequest.chatImagesList
        // With a null list only the data part is sent; otherwise each path adds one part, and all
        // of them share the field name images.
        if (chatImagesList != null) {
            for (filePath in chatImagesList) {
                val file = File(filePath)
                // The extension is the text after the last dot: for "pic.png" lastIndexOf gives 3
                // and substring(4) gives "png"; a path with no dot gives -1 + 1 = 0, so the whole
                // path is used as the extension.
                val extension = filePath.substring(filePath.lastIndexOf(".") + 1)
                val contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    extension
                ) ?: "image/jpeg"
                val requestFile = file.asRequestBody(contentType.toMediaTypeOrNull())
                parts.add(MultipartBody.Part.createFormData("images", file.name, requestFile))
            }
        }

        val call = serverAPI.addChatThread(addChatThreadRequest.serviceId, parts)
        // Unlike the other request methods, the callback also receives the full original request,
        // not only the LiveData.
        ApiHelper.enqueueWithRetry(call, ChatRepositoryAddChatThreadMessageClosure2(addChatThreadRequest,addChatMessageServiceResponse,this))
        return addChatMessageServiceResponse
    }

    fun addChat(addChatRequest: AddChatRequest): MutableLiveData<AddChatResponse> {
        val addChatServiceResponse: MutableLiveData<AddChatResponse> = MutableLiveData()
        val call = serverAPI.addChat(addChatRequest)
        ApiHelper.enqueueWithRetry(call, ChatRepositoryAddChatClosure(addChatServiceResponse,this))
        return addChatServiceResponse
    }

    fun exitChat(
        isAdminRemoved: Boolean,
        chatId: String?,
        removedUserId: String?,
        removedUser: UserContact?
    ): MutableLiveData<ExitChatResponse> {
        val leaveChatResponse = MutableLiveData<ExitChatResponse>()
        // Only the removed user's id goes in the body and chatId goes to the endpoint;
        // isAdminRemoved and removedUser are not sent and reach only the callback.
        val exitChatRequest = ExitChatRequest()
        exitChatRequest.usersId = removedUserId
        val call = serverAPI.exitChat(chatId, exitChatRequest)
        ApiHelper.enqueueWithRetry(call, ChatRepositoryExitChatClosure(removedUser, chatId, isAdminRemoved, leaveChatResponse,this))
        return leaveChatResponse
    }

    fun removeAdmin(
        chatId: String?,
        removedUserId: String?,
        removedUser: UserContact?
    ): MutableLiveData<ExitChatResponse> {
        val leaveChatResponse = MutableLiveData<ExitChatResponse>()
        val exitChatRequest = ExitChatRequest()
        exitChatRequest.usersId = removedUserId
        // Same ExitChatRequest body as exitChat but the removeAdmin endpoint, and its callback
        // gets neither chatId nor an admin flag.
        val call = serverAPI.removeAdmin(chatId, exitChatRequest)
        ApiHelper.enqueueWithRetry(call, ChatRepositoryRemoveAdminClosure(removedUser, leaveChatResponse,this))
        return leaveChatResponse
    }

    fun addGroupMember(
        chatId: String?,
        selectedMemberList: ArrayList<String>?,
        addGroupChatMembersRequest: AddGroupChatMemberRequest,
        addedUser: UserContact?
    ): MutableLiveData<AddGroupChatMemberResponse> {
        val rolesServiceResponseMutableLiveData = MutableLiveData<AddGroupChatMemberResponse>()
        val call =
            serverAPI.updateGroupChatMembers(
                chatId,
                addGroupChatMembersRequest
            )
        // The member list is copied into a new ArrayList<String?>, so later changes to the
        // caller's list do not reach the callback; a null list stays null.
        ApiHelper.enqueueWithRetry(call, ChatRepositoryAddGroupMemberClosure(addedUser, selectedMemberList?.let { ArrayList<String?>(it) }, rolesServiceResponseMutableLiveData,this))
        return rolesServiceResponseMutableLiveData
    }

    fun addGroupAdmin(
        chatId: String?,
        selectedMemberList: ArrayList<String>? = null,
        addGroupChatMembersRequest: AddGroupChatMemberRequest,
        addedUser: UserContact?
    ): MutableLiveData<AddGroupChatMemberResponse> {
        val rolesServiceResponseMutableLiveData = MutableLiveData<AddGroupChatMemberResponse>()
        val call =
            serverAPI.addGroupChatAdmins(
                chatId,
                addGroupChatMembersRequest
            )
        ApiHelper.enqueueWithRetry(call, ChatRepositoryAddGroupAdminClosure(addedUser, selectedMemberList?.let { ArrayList<String?>(it) }, rolesServiceResponseMutableLiveData,this))
        return rolesServiceResponseMutableLiveData
    }

    fun updateGroupName(
        chatId: String?,
        updatedGroupName: String
    ): MutableLiveData<UpdateGroupChatNameResponse> {
        val rolesServiceResponseMutableLiveData = MutableLiveData<UpdateGroupChatNameResponse>()
        val updateGroupChatNameRequest = UpdateGroupChatNameRequest()
        // The new name is the only field set on the request body.
        updateGroupChatNameRequest.chatGroupname = updatedGroupName
        val call = serverAPI.updateGroupChatName(chatId, updateGroupChatNameRequest)
        ApiHelper.enqueueWithRetry(call, ChatRepositoryUpdateGroupNameClosure(rolesServiceResponseMutableLiveData,this))
        return rolesServiceResponseMutableLiveData
    }

    fun updateGroupProfilePhoto(
        chatId: String?,
        groupImageFilePath: String
    ): MutableLiveData<AddGroupChatImageResponse> {
        val addGroupChatImageResponseMutableLiveData = MutableLiveData<AddGroupChatImageResponse>()
        val file = File(groupImageFilePath)
        // Extension and MIME type are derived exactly as in addChatThreadMessage, including the
        // image/jpeg fallback, but only one file is sent, under the field name chat_group_image.
        val extension = groupImageFilePath.substring(groupImageFilePath.lastIndexOf(".") + 1)
        val contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            extension
        ) ?: "image/jpeg"
        val requestFile = file.asRequestBody(contentType.toMediaTypeOrNull())
        val imagePart =
            MultipartBody.Part.createFormData("chat_group_image", file.name, requestFile)
        // The request carries only the image part; no JSON metadata part is added here, unlike
        // addChatThreadMessage.
        val call = serverAPI.addGroupChatImage(chatId, imagePart)
        ApiHelper.enqueueWithRetry(call, ChatRepositoryUpdateGroupProfilePhotoClosure(addGroupChatImageResponseMutableLiveData,this))
        return addGroupChatImageResponseMutableLiveData
    }

    fun deleteGroup(chatId: String?): MutableLiveData<DeleteGroupResponse> {
        val chatGroupResponseMutableLiveData = MutableLiveData<DeleteGroupResponse>()
        val call = serverAPI.deleteChat(chatId)
        ApiHelper.enqueueWithRetry(call, ChatRepositoryDeleteGroupClosure(chatGroupResponseMutableLiveData,this))
        return chatGroupResponseMutableLiveData
    }

    /**
     * A null msg is replaced by the localized common_unexpected_error string, so an error response
     * always has a non-null message; LiveData.setValue must be called on the main thread.
     */
    fun setExitChatErrorDataValue(
        data: MutableLiveData<ExitChatResponse>,
        msg: String? = null
    ) {
        val exitChatResponse = ExitChatResponse()
        exitChatResponse.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.setValue(exitChatResponse)
    }

    /**
     * Same pattern for member updates; it is a separate method from setAddAdminErrorDataValue even
     * though both fill the same response type.
     */
    fun setUpdateGroupMemberErrorDataValue(
        data: MutableLiveData<AddGroupChatMemberResponse>,
        msg: String? = null
    ) {
        val response = AddGroupChatMemberResponse()
        response.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.setValue(response)
    }

    fun setAddAdminErrorDataValue(
        data: MutableLiveData<AddGroupChatMemberResponse>,
        msg: String? = null
    ) {
        val response = AddGroupChatMemberResponse()
        response.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.setValue(response)
    }

    /**
     * Fills an UpdateGroupChatNameResponse whose only set field is errorMessage, with the same
     * fallback string.
     */
    fun setUpdateGroupNameErrorDataValue(
        data: MutableLiveData<UpdateGroupChatNameResponse>,
        msg: String? = null
    ) {
        val response = UpdateGroupChatNameResponse()
        response.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.setValue(response)
    }

    /**
     * Error result for updateGroupProfilePhoto, which returns LiveData of this response type.
     */
    fun setUpdateGroupPhotoErrorDataValue(
        data: MutableLiveData<AddGroupChatImageResponse>,
        msg: String? = null
    ) {
        val response = AddGroupChatImageResponse()
        response.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.setValue(response)
    }

    /**
     * Error result for deleteGroup, which returns LiveData of DeleteGroupResponse.
     */
    fun setDeleteGroupErrorDataValue(
        data: MutableLiveData<DeleteGroupResponse>,
        msg: String? = null
    ) {
        val deleteGroupResponse = DeleteGroupResponse()
        deleteGroupResponse.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.setValue(deleteGroupResponse)
    }

    /**
     * Unlike the setters above, msg has no default and must be passed explicitly, even if null;
     * internal limits callers to this module.
     */
    internal fun addChatThreadError(addChatMessageLiveData: MutableLiveData<AddChatMessageResponse>, msg: String?) {
        val addChatMessageResponse = AddChatMessageResponse()
        addChatMessageResponse.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)

        // Assigning value is the same as setValue, so this also has to run on the main thread.
        addChatMessageLiveData.value = addChatMessageResponse
    }

    /**
     * Builds the failure value for the LiveData returned by addChat, with the same null-message
     * fallback.
     */
    internal fun addChatError(addChatLiveData: MutableLiveData<AddChatResponse>, msg: String?) {
        val addChatResponse = AddChatResponse()
        addChatResponse.errorMessage =
            msg
                ?: ResourceProvider.getString(R.string.common_unexpected_error)
        addChatLiveData.value = addChatResponse
    }

    /**
     * Error result for getChatDetails; msg defaults to null, so the generic message is used when
     * none is given.
     */
    internal fun setErrorChatDetails(mutableLiveData: MutableLiveData<ChatDetailsResponse>, msg: String? = null) {
        val serviceResponse = ChatDetailsResponse()
        serviceResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        mutableLiveData.value = serviceResponse
    }

    /**
     * Builds the error value for ChatThreadResponse LiveData, the type that getChatThreads
     * returns.
     */
    fun setErrorDataValue(data: MutableLiveData<ChatThreadResponse>, msg: String? = null) {
        val serviceResponse = ChatThreadResponse()
        serviceResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = serviceResponse
    }

    /**
     * Error value for the LiveData returned by getChatList.
     */
    fun setErrorChatList(data: MutableLiveData<ChatListResponse>, msg: String? = null) {
        val serviceResponse = ChatListResponse()
        serviceResponse.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = serviceResponse
    }

    /**
     * The whole body runs on Dispatchers.IO, so the blocking processNetworkCall does not run on
     * the caller's thread; any exception is turned into Result.Failure instead of being thrown.
     */
    suspend fun updateSingleChat(
        chatListRequest: ChatListRequest
    ): Result<ChatListResponse> = withContext(Dispatchers.IO) {
        // Called with four arguments: skipRecords, which getChatList passes, is not given here.
        val call = serverAPI.getChatList(chatListRequest.pageNumber, chatListRequest.perPage,
            chatListRequest.chatType, chatListRequest.chatId)
        try {
            val resp = processNetworkCall(context, call)
            // The value of the try block is the lambda's result, so a successful response is
            // returned as Result.Success.
            Result.Success(resp)
        } catch (e: Exception) {
            // The failure keeps only the message text: a null message becomes the localized
            // common_unexpected_error string, and the original exception type and cause are not
            // carried into the new Exception.
            val error: String = e.message ?: context.getString(R.string.common_unexpected_error)
            Result.Failure(Exception(error))
        }
    }
}
