/*
 * Displays one chat conversation, with the newest message at index 0 of messageChatList, drawn at
 * the bottom by a reversed layout. onCreate reads the chat id and header extras, builds the
 * adapter, then requests threads at pageCount plus chat details; each page is appended as older
 * messages, and reaching the top end loads the next page behind a loader item. sendMessage inserts
 * an optimistic item at index 0 that addChatThreadObserver later matches by UUID.
 * createMessageItem reads the prevDate, preUserId and preUserIdNew cursors to decide name, avatar
 * and date visibility. Exits, refreshes and deletions go out on the EventBus.
 */
package com.garlero.riseliving.ui.common.messages.chatConversation.views

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityChatBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.resident.chat.AddChatMessageResponse
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.ui.base.BaseActivityWithComment
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.messages.chatConversation.model.AddChatThreadRequest
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatResults
import com.garlero.riseliving.ui.common.messages.chatConversation.model.ChatThreadResponse
import com.garlero.riseliving.ui.common.messages.chatConversation.viewModel.ChatConversationViewModel
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetail
import com.garlero.riseliving.ui.common.messages.groupInfo.model.ChatDetailsResponse
import com.garlero.riseliving.ui.common.messages.groupInfo.view.ChatDetailActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.messages.chats.Chat
import com.garlero.riseliving.ui.resident.messages.participants.ParticipantActivity
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.alert
import timber.log.Timber
import java.util.UUID

/**
 * Extra keys: initUi reads "chatTitle", "chatIcon" and "symbolName" as literals with these same
 * values.
 */
const val CHAT_TITLE = "chatTitle"

const val CHAT_ICON = "chatIcon"

/**
 * Same key checkIfNeedToLoadContacts reads; when it is false or absent, residents may trigger
 * contact loading.
 */
const val IS_FROM_LIST_SCREEN = "isFromListScreen"

/**
 * Result extra that onActivityResult reads after request code 1 to choose reloading over
 * finishing.
 */
const val IS_GROUP_DETAILS_UPDATE = "isGroupDetailsUpdate"

/**
 * Equals the request code openGroupDetail passes when starting ChatDetailActivity.
 */
const val VIEW_GROUP_DETAILS = 1

const val SYMBOL_NAME = "symbolName"

class ChatActivity : BaseActivityWithComment() {

    /**
     * Starts from the "chatType" extra and is overwritten by setChatDetailsData; 2 enables the
     * group detail screen, and 1 enables the other-participant header and the single-user check.
     */
    private var chatType = 0
    /**
     * Total message count from the server; createMessageItem forces name and date visible on the
     * item built while the list holds chatItemCount - 1 entries.
     */
    private var chatItemCount = 0
    private lateinit var layoutManager: WrapContentLinearLayoutManager
    private var chatAdapter: ChatAdapter? = null
    /**
     * Set once a page returns fewer than 20 results; it stops the scroll listener from requesting
     * more until updateChatDetails resets it.
     */
    private var isLastPage = false
    /**
     * When true, leaving through onBackPressed reports RESULT_OK so the caller can refresh its
     * chat list.
     */
    private var isChatListUpdate = false
    /**
     * Raised by the event bus when a refresh event for this chat arrives, and consumed in
     * onActivityResult.
     */
    private var isThreadRefresh = false
    private lateinit var binding: ActivityChatBinding
    private var disposable: Disposable? = null
    /**
     * Filled from chat details and handed to ParticipantActivity together with currentAdminsId.
     */
    private val currentParticipantsId = ArrayList<String>()
    private val currentAdminsId = ArrayList<String>()
    private var viewModel: ChatConversationViewModel? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null
    private var commentSharedViewModel: CommentSharedViewModel? = null
    /**
     * Adapter-backed list, newest first: index 0 is drawn at the bottom because the layout is
     * reversed.
     */
    private val messageChatList = ArrayList<MessageChat>()
    /**
     * Single placeholder with viewType 0; its presence in the list doubles as the
     * load-more-in-progress flag.
     */
    private val loadingItem = MessageChat()
    /**
     * Cursors for createMessageItem: prevDate and preUserId describe the older neighbour drawn
     * above, and preUserIdNew describes the newer neighbour drawn below.
     */
    private var prevDate: String? = ""
    private var preUserId: String = ""
    private var preUserIdNew: String = ""
    private var isStaffExist = false
    private var chatId = ""
    /**
     * Next page to request; it starts at 1 and increments after every successful page.
     */
    private var pageCount = 1

    /**
     * Handles paged thread loads, removing the loader before appending so the new page lands after
     * the existing messages rather than after the placeholder.
     */
    private val chatThreadObserver = Observer<ChatThreadResponse> { chatThreadResponse ->
        binding.progressBar.invisible()
        removeLoadMoreLoader()
        if (chatThreadResponse.errorMessage.isNullOrEmpty())
            setChatThreadData(chatThreadResponse)
        else displayErrorSnackBar(chatThreadResponse.errorMessage)
    }

    /**
     * Handles a page-1 refetch used to pull in one incoming message. Only the newest result is
     * taken, and it is skipped when the current user wrote it, since sendMessage already inserted
     * those locally.
     */
    private val updateChatObserver = Observer<ChatThreadResponse> { chatThreadResponse ->
        binding.progressBar.invisible()
        removeLoadMoreLoader()
        if (chatThreadResponse.errorMessage.isNullOrEmpty()) {
            chatThreadResponse.threadData?.results?.let { result ->
                if (result.firstOrNull()?.usersId != dataManager.userId) {
                    if (result.isEmpty() || result.size < 20) isLastPage =
                        true
                    // Snapshots the current newest item so createMessageItem with index -1
                    // compares the new message against it for name, avatar and date visibility.
                    if (messageChatList.size > 0) {
                        preUserId = messageChatList[0].userId
                        preUserIdNew = preUserId
                        prevDate = messageChatList[0].time
                    }
                    messageChatList.add(
                        0,
                        createMessageItem(result.firstOrNull(), -1)
                    )
                    chatAdapter?.notifyDataSetChanged()
                    binding.rvData.adapter?.itemCount?.minus(1)
                        ?.let { binding.rvData.scrollToPosition(it) }
                    isChatListUpdate = true

                    binding.rvData.scrollToPosition(0)
                }
            }
        } else
            displayErrorSnackBar(chatThreadResponse.errorMessage)
    }

    private val chatDetailsObserver = Observer<ChatDetailsResponse> { chatDetailsResponse ->
        if (chatDetailsResponse.errorMessage.isNullOrEmpty())
            chatDetailsResponse?.chatDetail?.let { setChatDetailsData(it) }
    }

    /**
     * Completes a send. The optimistic item is already shown, so success only broadcasts an update
     * and, for image posts, swaps the local file paths for server URLs.
     */
    private val addChatThreadObserver = Observer<AddChatMessageResponse> { addChatMessageResponse ->
        binding.progressBar.invisible()
        if (addChatMessageResponse.errorMessage.isNullOrEmpty()) {
            isChatListUpdate = true

            // passing event (to update single item in chat list
            EventBus.passEvent(Event().updateSingleChatEvent(chatId, chatType))

            if (!addChatMessageResponse.chatThreadPostData?.images.isNullOrEmpty()) {
                // Matches the server reply to the local item by the UUID sendMessage generated;
                // -1, for example after updateChatDetails cleared the list, skips the update.
                val uploadedImageItemIndex = messageChatList.indexOfFirst {
                    it.messagePostUniqueId == addChatMessageResponse.messagePostUniqueId
                }
                if (uploadedImageItemIndex >= 0) {
                    val updatedMessageItem = messageChatList[uploadedImageItemIndex]
                    addChatMessageResponse.chatThreadPostData?.images?.let { images ->
                        updatedMessageItem.imageList = ArrayList()
                        for (image in images) {
                            // Each server url is prefixed with baseUrl, the same way
                            // createMessageItem builds imageList.
                            updatedMessageItem.imageList?.add(baseUrl + image.url)
                        }
                    }

                    updatedMessageItem.imagesFilePathsList =
                        null  // removing images file paths cos we have upload them on server and have url
                    messageChatList[uploadedImageItemIndex] = updatedMessageItem
                    chatAdapter?.notifyItemChanged(uploadedImageItemIndex)
                }
            }
        } else {
            tryShowMessageFromServer(addChatMessageResponse.errorMessage)
        }
    }

    /**
     * On a successful exit, broadcasts the deletion, drops the cached Chat with this service_id
     * from the local database and finishes with RESULT_OK; on error the screen stays open and
     * shows a snackbar.
     */
    private var exitChatObserver =
        Observer<ExitChatResponse> { deleteChatThreadResponse ->
            binding.progressBar.invisible()
            if (deleteChatThreadResponse.errorMessage.isNullOrEmpty()) {
                // passing event (to remove chat item from chats list
                EventBus.passEvent(Event().deleteSingleChatEvent(chatId, chatType))

                dbHelper.removeObjectById(
                    intent.getStringExtra("service_id"), Chat()
                )
                setResult(RESULT_OK)
                finish()
            } else
                displayErrorSnackBar(deleteChatThreadResponse.errorMessage)
        }

    /**
     * Observing Text message sent from shared view model
     */
    private val textMessageObserver = Observer<String> { message ->
        sendMessage(message, ArrayList())
    }

    /**
     * Observing image message sent from shared view model
     */
    private val imageMessageObserver = Observer<ArrayList<String>> { postImagesList ->
        binding.progressBar.visible()
        // Progress was shown just before this call; addChatThreadObserver hides it once the post
        // responds.
        sendMessage("", postImagesList)
    }

    /**
     * initUi runs before getChatData so the adapter, the lateinit layoutManager and the scroll
     * listener exist before any results arrive, and chatId is read before the first request uses
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_chat, null, false)
        setContentView(binding.root)
        chatId = intent.getStringExtra("service_id") ?: ""
        viewModel = ViewModelProvider(this).get(ChatConversationViewModel::class.java)
        groupDetailViewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)
        commentSharedViewModel = ViewModelProvider(this).get(CommentSharedViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // A caller can pre-mark the list as changed so that going back always returns RESULT_OK.
        isChatListUpdate = intent.getBooleanExtra("isChatUpdate", false)
        hideKeyboard = false

        initUi()
        checkIsFromPush()
        getChatData()
        setObserverOnMessagePost()
        checkIfNeedToLoadContacts()

        addObservableEventBus()
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident())
            sendFirebaseAnalyticsScreenView(analyticsNames.residentChatDetails)
        else
            sendFirebaseAnalyticsScreenView(analyticsNames.staffChatDetails)
    }

    /**
     * Requests the page at pageCount and the chat details together; the scroll listener reuses
     * this for load more, so details are fetched again with every page.
     */
    private fun getChatData() {
        viewModel?.getChatThreads(chatId, pageCount)?.observe(this, chatThreadObserver)
        groupDetailViewModel?.getChatDetails(chatId)?.observe(this, chatDetailsObserver)
    }

    private fun setObserverOnMessagePost() {
        commentSharedViewModel?.mutableCommentPostLiveData?.observe(this, textMessageObserver)
        commentSharedViewModel?.mutableCommentPostMediaLiveData?.observe(this, imageMessageObserver)
    }

    /**
     * Add loader to messages list
     */
    private fun addLoaderInList() {
        // Posting defers the insertion past the current scroll callback, since RecyclerView
        // rejects adapter changes while it is scrolling.
        if (!isLoadMoreInProgress())
            binding.rvData.post {
                messageChatList.add(loadingItem)
                chatAdapter?.notifyDataSetChanged()
            }
    }

    /**
     * Removes load more loader
     */
    private fun removeLoadMoreLoader() {
        // Removes every viewType 0 item; the notify is skipped when the list ends up empty.
        messageChatList.removeAll(ChatActivityRemoveLoadMoreLoaderClosure)
        if (messageChatList.isNotEmpty())
            chatAdapter?.notifyDataSetChanged()
    }

    private val recyclerViewScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rvView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rvView, dx, dy)
            // Despite its name this is the first visible position; pastVisibleItem simplifies to
            // the last visible position + 1, so first 5 and last 19 give 20.
            val visibleItemCount: Int = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount: Int = layoutManager.itemCount
            val pastVisibleItem: Int =
                visibleItemCount + (layoutManager.findLastVisibleItemPosition() + 1 - visibleItemCount)
            // With reverseLayout the last adapter position is the oldest message at the top, so
            // equality means the top end is reached. The >= 20 guard keeps a short first page from
            // triggering it, and loader presence plus isLastPage stop repeats.
            if (pastVisibleItem == totalItemCount) {
                if (pastVisibleItem >= 20 && messageChatList.size > 0) {
                    if (!isLoadMoreInProgress() && !isLastPage) {
                        Timber.d("OnScrollListener Load More true")
                        addLoaderInList()
                        getChatData()
                    }
                }
            }
        }
    }

    private fun isLoadMoreInProgress(): Boolean {
        // True only between addLoaderInList adding the loader and the next thread response
        // removing it.
        return messageChatList.any { it.viewType == 0 }
    }

    /**
     * Fills the header from intent extras so the title and avatar show before chat details arrive,
     * wires the add, delete and header clicks, and shows progress until the first page returns.
     */
    override fun initUi() {
        chatType = intent.getIntExtra("chatType", 0)

        intent.getStringExtra("chatTitle")
            ?.let { binding.tvName.text = it }
        val chatIcon = intent.getStringExtra("chatIcon")
        val userName = intent.getStringExtra("symbolName")
        ViewUtil.loadAvatarImage(
            chatIcon,
            userName,
            binding.civAvatar,
            applicationContext,
            binding.progressBarAvatar
        )
        binding.ivAdd.setOnClickListener {
            redirectOnAddParticipants()
        }
        binding.ivDelete.setOnClickListener {
            val message = resources.getString(R.string.messages_delete_chat_confirmation)
            // Confirmation dialog whose Yes button runs exitChat through
            // ChatActivityInitUiClosure3x1.
            alert(
                message,
                resources.getString(R.string.common_alert),
                ChatActivityInitUiClosure3x1(this@ChatActivity)
            ).show()
        }

        initAdapter()
        binding.progressBar.visible()

        binding.civAvatar.setOnClickListener {
            openGroupDetail()
        }
        binding.tvName.setOnClickListener {
            openGroupDetail()
        }
    }

    override fun scrollToView() {
        super.scrollToView()
        // Position 0 is the newest message because the layout is reversed.
        binding.rvData.scrollToPosition(0)
    }

    /**
     * Overwrites chatType with the server value and rebuilds the header and input state. For
     * chatType 1 the header shows the first participant whose id differs from the current user,
     * falling back to the user's own name and avatar when none is found.
     */
    fun setChatDetailsData(details: ChatDetail) {
        chatType = details.chatType

        //Handling if delete chat icon for staff and add participant icon
        var participants = ""

        if (chatType == 1) {
            details.chatUsersList?.find { it.id != dbHelper.userData?.id }?.apply {
                participants = userDisplayName
                val userName = symbolName
                ViewUtil.loadAvatarImage(
                    profileImg,
                    userName,
                    binding.civAvatar,
                    applicationContext,
                    binding.progressBarAvatar
                )
            }
            if (participants.isEmpty()) {
                binding.tvName.text = dataManager.userName
                val userName = dataManager.symbolName
                ViewUtil.loadAvatarImage(
                    dataManager.avatar,
                    userName,
                    binding.civAvatar,
                    applicationContext,
                    binding.progressBarAvatar
                )
            } else
                binding.tvName.text = participants
            binding.ivDelete.visible()
        } else {
            // Any other type shows the group name or a default label; the icon is the first group
            // image, otherwise an empty source with the title's first letter, since participants
            // is still empty here.
            binding.tvName.text = details.chatGroupName.takeIf { !it.isNullOrEmpty() }
                ?: resources.getString(R.string.user_settings_group_chat)

            try {
                details.chatGroupImage?.let {
                    val chatGroupLogo = if (it.isNotEmpty()) it[0].imageUrl else participants
                    val userName = binding.tvName.text.toString().take(1)
                    ViewUtil.loadAvatarImage(
                        chatGroupLogo,
                        userName,
                        binding.civAvatar,
                        applicationContext,
                        binding.progressBarAvatar
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only users listed as admins see the add-participant button.
            details.chatUserAdminIdsList?.find { it == dataManager.userId }?.let {
                binding.ivAdd.visible()
            }
        }

        if (dataManager.isResident()) {
            // For residents, isStaffExist becomes true if another participant has userTypeId 3;
            // nothing here sets it back, only updateChatDetails does.
            details.chatUsersList?.find { it.id != dataManager.userId && it.userTypeId?.toInt() == 3 }
                ?.let {
                    isStaffExist = true
                }
        }

        details.chatUserAdminIdsList?.let {
            currentAdminsId.addAll(it)
        }

        //set error message if chat disabled for neighbor
        if (!details.neighborChatDisallowedText.isNullOrEmpty()) {
            binding.chatErrorMessage.visible()
            binding.chatErrorMessage.text = details.neighborChatDisallowedText
            binding.commentLayout.gone()
        } else {
            binding.chatErrorMessage.gone()
            binding.commentLayout.visible()
            // Participant ids are only kept while chatting is allowed; a single-id list in
            // chatType 1 then hides the input through checkIfUserLeftChat.
            details.chatUserIdsList?.let {
                currentParticipantsId.addAll(it)
                //checking current user is deleted(removed from chat)
                checkIfUserLeftChat(it)
            }
        }
    }

    /**
     * Appends one page of older messages to the end of the list. Results arrive newest first, so
     * before item i is built the cursors point at result i+1, the older neighbour drawn above, and
     * preUserIdNew still holds item i-1's author. Example with authors [B, A, A]: at i=1 preUserId
     * is A, so the name is hidden, and preUserIdNew is B, so the avatar shows.
     */
    fun setChatThreadData(chatThreadResponse: ChatThreadResponse?) {
        chatItemCount = chatThreadResponse?.threadData?.count ?: 0
        chatThreadResponse?.threadData?.let { chatThreadData ->
            chatThreadData.results?.let { result ->
                if (result.isEmpty() || result.size < 20)
                    // Fewer than 20 results marks the final page, for example a page of 12.
                    isLastPage = true
                for (i in 0..result.size - 1) {
                    if (i < result.size - 1) {
                        result[i + 1].usersId?.let { preUserId = it }
                        result[i + 1].created?.let { prevDate = it }
                    }
                    messageChatList.add(createMessageItem(result[i], i))
                    result[i].usersId?.let { preUserIdNew = it }
                    chatAdapter?.notifyItemInserted(messageChatList.size - 1)
                }
                if (pageCount == 1)
                    // Only the first page jumps to the newest message; later pages leave the
                    // scroll position alone.
                    binding.rvData.scrollToPosition(0)
                pageCount++
            }
        }
    }

    private fun openGroupDetail() {
        // Only chatType 2 opens the detail screen, with request code 1 handled in
        // onActivityResult.
        if (chatType == 2) {
            val intent = Intent(this, ChatDetailActivity::class.java)
            intent.putExtra(
                "service_id",
                getIntent().getStringExtra("service_id")
            )
            startActivityForResult(intent, 1)
        }
    }

    private fun redirectOnAddParticipants() {
        val intent = Intent(applicationContext, ParticipantActivity::class.java)
        val bundle = Bundle()
        bundle.putString(
            "service_id",
            getIntent().getStringExtra("service_id")
        )
        // Hands the current admin and participant id lists to ParticipantActivity with chatType 2;
        // request code 1004 reloads the chat on RESULT_OK.
        bundle.putStringArrayList("currentAdminsId", currentAdminsId)
        bundle.putStringArrayList("currentParticipantsId", currentParticipantsId)
        bundle.putInt("chatType", 2)
        bundle.putBoolean("isNewChat", false)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1004)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        if (isChatListUpdate) setResult(RESULT_OK)
        super.onBackPressed()
    }

    fun initAdapter() {
        // The loader's viewType is set here, before any load can add it to the list.
        loadingItem.viewType = 0
        chatAdapter =
            ChatAdapter(messageChatList, applicationContext, supportFragmentManager)
        layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // reverseLayout draws index 0 at the bottom, so the newest messages sit there and older
        // pages grow upward.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true

        binding.rvData.adapter = chatAdapter
        binding.rvData.layoutManager = layoutManager
        chatAdapter?.setListener(object : ChatAdapter.AdapterListener {
            override fun onClickPhoto(url: String?) =
                ViewUtil.showBigPhotoFragment(null, url.orEmpty(), supportFragmentManager)
        })
        binding.rvData.addOnScrollListener(recyclerViewScrollListener)
    }

    private fun checkIfUserLeftChat(chatUsersArr: ArrayList<String>) {
        // Hides the input and shows the error text when a chatType 1 chat lists exactly one user
        // id.
        if (chatType == 1 && chatUsersArr.size == 1) {
            binding.chatErrorMessage.visible()
            binding.commentLayout.gone()
        }
    }

    /**
     * Broadcasts removal of the given chat, tells the user it was deleted and leaves through
     * onBackPressed, so RESULT_OK is still set when isChatListUpdate is true.
     */
    fun chatDeleted(pushNotificationChatId: String?, singleChatType: Int?) {
        // passing event (to remove chat item from chats list
        EventBus.passEvent(Event().deleteSingleChatEvent(pushNotificationChatId, singleChatType))

        Toast.makeText(
            applicationContext,
            resources.getString(R.string.messages_group_has_been_deleted_message),
            Toast.LENGTH_SHORT
        ).show()
        onBackPressed()
    }

    /**
     * Always broadcasts the list update. The thread is only refetched when both type and id match
     * the open chat, and then through updateChatObserver, so only the newest message is added.
     */
    fun updateChat(pushNotificationChatId: String?, singleChatType: Int?) {
        // passing event (to update chat item from chats list
        EventBus.passEvent(Event().updateSingleChatEvent(pushNotificationChatId, singleChatType))

        if (singleChatType != null && singleChatType == chatType && chatId == pushNotificationChatId)
            viewModel?.getChatThreads(chatId, 1)?.observe(this, updateChatObserver)
    }

    /**
     * Observing chat events from the event bus
     */
    private fun addObservableEventBus() {
        // Only EVENT_SINGLE_CHAT_REFRESH is handled, and each such event overwrites
        // isThreadRefresh, so an event for another chat clears a pending refresh. Errors are only
        // logged, and onDestroy disposes the subscription.
        disposable = EventBus.getEvents().subscribe({ event: Event ->
            Timber.d("ChatActivity, Event : ${event.event}")
            when (event.event) {
                "EVENT_SINGLE_CHAT_REFRESH" -> {
                    isThreadRefresh =
                        event.chatType?.let { it == chatType } == true && chatId == event.chatId
                }

            }
        }, { throwable ->
            Timber.d("ChatActivity, throwable : $throwable")
        })
    }

    /**
     * This method is used to create new MessageChat from ChatResults
     *
     * @param item server chat result to convert
     * @param index position of the item in the loaded page, -1 for a single refreshed message
     * @return `Instance` of MessageChat
     */
    fun createMessageItem(item: ChatResults?, index: Int): MessageChat {
        Timber.d("createMessageItem message ------ ${item?.message}")
        val messageChat = MessageChat("", "", "", "", "", "", "", 0, "", false, false, "", true, ArrayList())
        // Keyed messages are localized and the result is written back into item, so the server
        // object changes too.
        if (!item?.messageKey.isNullOrEmpty() && item != null) {
            item.message = LocalizationUtil.getChatListItemMessage(
                this@ChatActivity, item.messageKey, item.message,
                item.messageDynamicChars, item.messageDynamicTranslationList
            )
        }
        messageChat.message = item?.message ?: ""
        try {
            // Strips that fixed character sequence from the text; a failure is ignored and leaves
            // the text as it was.
            messageChat.message = messageChat.message.replace("\uD83D\uDCF7", "")
        } catch (ignore: Exception) {
        }
        messageChat.username = item?.author?.getUserDisplayName().toString()
        try {
            messageChat.symbolsName = item?.author?.getSymbolName().toString()
        } catch (e: Exception) {
        }
        messageChat.avatar = item?.author?.profileImg ?: ""
        messageChat.time = item?.created ?: ""
        messageChat.id = item?.id ?: ""

        item?.author?.id?.let {
            messageChat.userId = it

            // viewType 2 marks the current user's messages and 1 marks others; items with no
            // author id skip this whole block.
            messageChat.viewType = if (dataManager.userIdEqualsCurrentUser(it))
                2 else 1

            // Names are decided only for chatType 2: forced visible on the overall oldest message,
            // otherwise shown when the older neighbour's author differs.
            if (chatType == 2) {
                //Set visibility of username
                messageChat.nameVisible = if (messageChatList.size == chatItemCount - 1) true
                else preUserId != item.usersId
            }
            //Set visibility of avatar
            if (index >= 0 && messageChatList.size > 0 && index <= messageChatList.size) {
                // Avatar shows when the newer neighbour's author differs; for the first item of an
                // empty list the constructor value is kept.
                messageChat.ivProfileVisible = preUserIdNew != item.usersId
            }

            // A single refreshed message (index -1) becomes the new head, so the former head keeps
            // its avatar only if its author differs, and the new message always shows one; this
            // needs more than one item already held.
            if (index == -1 && messageChatList.size > 1) {
                val prevMessageChatItem = messageChatList[0]
                prevMessageChatItem.ivProfileVisible =
                    (item.usersId != prevMessageChatItem.userId)
                messageChatList[0] = prevMessageChatItem
                messageChat.ivProfileVisible = true
            }

        }

        item?.images?.let { images ->
            messageChat.imageList = ArrayList()
            for (image in images) {
                messageChat.imageList?.add(baseUrl + image.url)
            }
        }

        //Handling date visibility (if current message date == previous message date don't show
        if (messageChatList.size == chatItemCount - 1)
            // Example: with chatItemCount 25 and 24 items held, this is the oldest message, so its
            // date always shows; otherwise the date shows only when its day differs from prevDate.
            messageChat.dateVisible = true
        else messageChat.dateVisible =
            !DateUtils.isEqualsTwoDatesWithoutTimes(prevDate, item?.created)

        return messageChat
    }

    /**
     * ExitChat
     */
    internal fun exitChat() {
        // Internal so ExitChatConfirmListener can call it after the user confirms; the response
        // goes to exitChatObserver.
        binding.progressBar.visible()
        val leaveLiveData =
            groupDetailViewModel?.exitChat(true, chatId, dataManager.userId)
        leaveLiveData?.observe(this@ChatActivity, exitChatObserver)
    }

    private fun updateChatDetails() {
        // Resets paging and flags to a fresh first load after group details or participants
        // changed; isStaffExist is cleared because setChatDetailsData only ever sets it to true.
        messageChatList.clear()
        chatAdapter?.notifyDataSetChanged()
        pageCount = 1
        isLastPage = false
        isChatListUpdate = true
        isStaffExist = false
        getChatData()
    }

    private fun sendMessage(message: String, imagesList: ArrayList<String>) {
        // Shows the message at once as an optimistic item at index 0, then posts it; the UUID
        // stored in both the item and the request is how addChatThreadObserver finds the item
        // again.
        val messageChatItem = MessageChat("", "", "", "", "", "", "", 0, "", false, false, "", true)
        messageChatItem.message = message
        val uniqueId = UUID.randomUUID().toString()
        messageChatItem.messagePostUniqueId = uniqueId
        messageChatItem.username = dataManager.userName
        dataManager.userId?.let { messageChatItem.userId = it }
        dataManager.avatar?.let { messageChatItem.avatar = it }
        messageChatItem.symbolsName = dataManager.symbolName
        messageChatItem.time = TimeUtil.msToServerFormat(System.currentTimeMillis())
        messageChatItem.viewType = 2

        if (messageChatList.size > 0) {
            // The former head is now drawn above the new message, so it keeps its avatar only if
            // another user wrote it; the cursors move to the current user for later refreshed
            // messages.
            val prevMessageChatItem = messageChatList[0]
            prevMessageChatItem.ivProfileVisible = prevMessageChatItem.userId != dataManager.userId
            messageChatList[0] = prevMessageChatItem
            chatAdapter?.notifyItemChanged(0)
            dataManager.userId?.let {
                preUserIdNew = it
                preUserId = it
            }
            prevDate = messageChatList[0].time
            // The date header shows when the new message falls on a different day than the former
            // head; an empty list always shows it.
            messageChatItem.dateVisible =
                !DateUtils.isEqualsTwoDatesWithoutTimes(prevDate, messageChatItem.time)
        } else messageChatItem.dateVisible = true

        // If message post contains image file paths list
        if (imagesList.isNotEmpty())
            messageChatItem.imagesFilePathsList = imagesList

        messageChatList.add(0, messageChatItem)
        chatAdapter?.notifyItemInserted(0)
        binding.rvData.smoothScrollToPosition(0)

        val addChatThreadRequest = AddChatThreadRequest()
        addChatThreadRequest.serviceId = chatId
        addChatThreadRequest.messagePostUniqueId = messageChatItem.messagePostUniqueId
        addChatThreadRequest.chatImagesList = imagesList
        addChatThreadRequest.chatThreadPostData.message = message
        viewModel?.addChatMessage(addChatThreadRequest)
            ?.observe(this, addChatThreadObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 is ChatDetailActivity: OK with isGroupDetailsUpdate reloads, and OK without it
        // finishes this screen too. Request 1004 is ParticipantActivity and reloads.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (data?.getBooleanExtra("isGroupDetailsUpdate", false) == true) {
                        updateChatDetails()
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                1004 -> {
                    updateChatDetails()
                }
            }
        }
        // A refresh flagged by the event bus runs on any return, whatever the result code.
        if (isThreadRefresh) {
            isThreadRefresh = false
            viewModel?.getChatThreads(chatId, 1)?.observe(this, updateChatObserver)
        }
    }

    /**
     * Checking are contacts loaded if not we need to get contacts from server
     */
    private fun checkIfNeedToLoadContacts() {
        Timber.d("checkIsLoadedFromListScreen")
        // Missing resident or staff contacts are fetched only when the screen was not opened from
        // the list and the user is a resident; with no extras nothing is loaded.
        intent?.extras?.let { bundle ->
            if (!bundle.getBoolean("isFromListScreen", false)) {
                Timber.d("IS_FROM_LIST_SCREEN")
                if (dataManager.isResident()) {
                    if (!dataManager.isResidentUsersLoaded())
                        App.baseServerDataHelper.getAllResidentsContacts()
                    if (!dataManager.isStaffUsersLoaded())
                        App.baseServerDataHelper.getAllStaffsContacts()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription stops event bus callbacks from reaching this destroyed
        // activity.
        disposable?.dispose()
    }

}
