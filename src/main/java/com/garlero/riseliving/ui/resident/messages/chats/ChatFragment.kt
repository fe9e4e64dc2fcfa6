/*
 * Shows one tab of the resident's chat list, either direct chats (type 1) or group chats (type 2),
 * chosen by the "type" argument. The list is filled from the local database cache first. It is
 * then replaced by paged server results that come back through chatListObserver, ten chats per
 * request. After that, EventBus events and the view model's singleChatEvent keep it current by
 * inserting, replacing, re-sorting or removing single chats, and each change is saved back to the
 * database. chatList is shared with the adapter, so every change is followed by an adapter
 * notification. Long-press selection and exit-chat are only wired up for direct chats.
 */
package com.garlero.riseliving.ui.resident.messages.chats

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentPeopleBinding
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.interfaces.OnItemDeleteListener
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.chat.ChatListRequest
import com.garlero.riseliving.models.resident.chat.ChatListResponse
import com.garlero.riseliving.models.resident.chat.ChatListResponse.ChatListData.AllResult
import com.garlero.riseliving.models.resident.chat.ExitChatResponse
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.messages.chatConversation.views.ChatActivity
import com.garlero.riseliving.ui.common.messages.groupInfo.viewModel.GroupDetailViewModel
import com.garlero.riseliving.ui.common.messages.viewModel.ChatListViewModel
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.utils.EndlessRecyclerViewScrollListener
import com.garlero.riseliving.utils.LocalizationUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

import io.reactivex.disposables.Disposable
import io.realm.RealmObject
import io.realm.RealmResults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jetbrains.anko.alert

import timber.log.Timber

class ChatFragment: BaseFragmentWithScrollRecyclerView(), SwipeRefreshLayout.OnRefreshListener, OnDBDataLoadedListener {

    /**
     * Backing list handed to ChatAdapter in initAdapter. It can end with loadingItem while another
     * page is loading.
     */
    var chatList: ArrayList<Chat> = ArrayList()
    /**
     * EventBus subscription made in addEventObservable and disposed in onDestroy.
     */
    var disposable: Disposable? = null

    private var fragmentPeopleBinding: FragmentPeopleBinding? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var chatListViewModel: ChatListViewModel? = null
    private var groupDetailViewModel: GroupDetailViewModel? = null
    var chatListResponse: ChatListResponse? = null
    /**
     * Sentinel row with showLoading set in onViewCreated. addLoaderInList appends it, and
     * isLoadMoreInProgress and removeLoadMoreLoader look for it as the last element.
     */
    private val loadingItem = Chat()
    /**
     * Set once any successful server page arrives. After that, onDBDataLoaded ignores cache
     * results, and setMenuVisibility stops starting new loads.
     */
    private var isServerDataLoaded = false
    /**
     * Set in onContentLoadStart. In this file it is cleared only on the error branch of
     * chatListObserver.
     */
    private var isAPIExecuting = false
    /**
     * 1 selects direct-chat handling and 2 selects group-chat handling throughout. It is
     * overwritten from the arguments in onViewCreated.
     */
    var type = 1
    /**
     * Index of the row that is long-press selected or was last opened. -1 means none.
     */
    var selectedPosition = -1

    companion object {

        /**
         * Stores the chat type in the arguments, where onViewCreated reads it back with a default
         * of 1.
         */
        fun newInstance(type: Int): ChatFragment {
            val frag = ChatFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            frag.arguments = bundle
            return frag
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Starts a first-page load when this tab becomes visible, unless server data is already
        // shown or a request has been started.
        if (menuVisible && !isServerDataLoaded && !isAPIExecuting)
            onContentLoadStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentPeopleBinding = FragmentPeopleBinding.inflate(inflater, container, false)
        return fragmentPeopleBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chatListViewModel = ViewModelProvider(this).get(ChatListViewModel::class.java)
        groupDetailViewModel = ViewModelProvider(this).get(GroupDetailViewModel::class.java)

        // Must run before the cache query and chatListLongClick below, because both depend on
        // type.
        arguments?.let { type = it.getInt("type", 1) }

        loadingItem.showLoading = true
        shimmerViewContainer?.visible()

        /**
         * Setup data listener
         */
        onContentLoadStart()
        // Runs after the server request has been started, so cached rows may appear first.
        // onDBDataLoaded drops them if the server answers first.
        getDataFromLocalCache()

        /**
         * Exit chat on longclick in case of direct chat
         */
        chatListLongClick()
        observeLiveData()
        addEventObservable()
    }

    private fun addEventObservable()
    {
        // Events whose chatType differs from this tab's type are ignored, so each of the two tabs
        // reacts only to its own chats.
        disposable = EventBus.events.subscribe({ event->

            when (event.event)
            {
                "EVENT_SINGLE_CHAT"->
                {
                    if (type == event?.chatType)
                    {

                        // Requests just the one chat on page 1. The request is also stored on the
                        // view model so the observer can tell which chat was asked for if the
                        // reply is empty.
                        val request = ChatListRequest()
                        request.pageNumber = 1
                        request.perPage = 1
                        request.chatType = event.chatType
                        request.chatId = event.chatId

                        chatListViewModel?.pushNotificationChatRequest = request
                        chatListViewModel?.updateSingleChat(request)
                    }
                }
                "EVENT_DELETE_SINGLE_CHAT"->
                {
                    if (type == event?.chatType)
                    {
                        // Removes the chat locally without a server call.
                        deletePushNotificationChat(event.chatId)
                    }
                }
            }

        },{
            Timber.d("Exception at Chat List, throwable : $it")
        })
    }

    private fun observeLiveData() {

        chatListViewModel?.singleChatEvent?.observe(
            viewLifecycleOwner, {
                when(it){
                    is Result.Success ->{
                        var isAlreadyExist = false
                        var existingindex = -1

                        /**
                         * Add new chat in the list
                         */
                        if((it.data?.chatListData?.count ?: 0) > 0 && it.data?.chatListData?.results?.isNotEmpty() == true)
                        {
                            // Finds the last row with the same id. For example, if the id matches
                            // at index 3, that row is removed and the fresh copy is inserted at
                            // index 0.
                            chatList.forEachIndexed { index, item ->

                                if(item.id == it.data?.chatListData?.results?.get(0)?.id)
                                {
                                    isAlreadyExist = true
                                    existingindex = index
                                }
                            }

                            var singleChatList = it.data?.chatListData?.results?.get(0)
                            val chat = createSingleChatObject(singleChatList)
                            if(isAlreadyExist){
                                chatList.removeAt(existingindex)
                                recyclerViewAdapter?.notifyItemRemoved(existingindex)
                                chatList.add(0, chat)
                            }
                            else
                                chatList.add(0, chat)

                            if (chatList.size > 1)
                            {
                                // The comparator compares rhs with lhs, so the order is newest
                                // rawDate first. For example, a chat updated today sorts before
                                // one updated yesterday.
                                chatList.sortWith(Comparator { lhs, rhs ->

                                    compareValues(TimeUtil.getDateWithServerTimeStamp(rhs.rawDate.toString()),
                                        TimeUtil.getDateWithServerTimeStamp(lhs.rawDate.toString()))
                                })
                            }

                            recyclerViewAdapter?.notifyDataSetChanged()
                        }
                        else if (type == chatListViewModel?.pushNotificationChatRequest?.chatType)
                        {

                            // Looks up the chat id from the stored push request, because the empty
                            // reply carries no id of its own.
                            chatList.forEachIndexed { index, item ->

                                if(item.id == chatListViewModel?.pushNotificationChatRequest?.chatId)
                                {
                                    isAlreadyExist = true
                                    existingindex = index
                                }
                            }

                            /**
                             * Delete chat from list
                             */
                            if(isAlreadyExist) {
                                chatList.removeAt(existingindex)
                                recyclerViewAdapter?.notifyItemRemoved(existingindex)
                            }

                            if (chatList.size > 1)
                            {
                                chatList.sortWith(Comparator { lhs, rhs ->

                                    compareValues(TimeUtil.getDateWithServerTimeStamp(rhs.rawDate.toString()),
                                        TimeUtil.getDateWithServerTimeStamp(lhs.rawDate.toString()))
                                })
                            }

                            // Clearing the request prevents a later empty reply from deleting this
                            // chat again.
                            chatListViewModel?.pushNotificationChatRequest = null
                        }

                        /**
                         * Save chat list in DB
                         */
                        dbHelper.saveArrayToDBAsync(chatList)
                    }
                    else ->{
                        Timber.d("Fallback case : Chat List")
                    }

                }
            })
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = WrapContentLinearLayoutManager(activity)

    override fun getDataListSize(): Int {
        return chatList.size
    }

    /**
     * Get data from local cache on the basis of chat type
     */
    private fun getDataFromLocalCache() {
        // Queries stored chats whose "type" field equals this tab's type. Results come back
        // through onDBDataLoaded with this fragment as the listener.
        dbHelper.getObjectListByClassAndFieldsAsync("type", type, Chat(), this)
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // The cache is only used until the first server page arrives, so it never mixes with
        // server rows.
        if (!isServerDataLoaded) {
            val list = realmObject.filterIsInstance<Chat>()
            // Proceeds only when every returned object is a Chat. Otherwise the whole cache result
            // is skipped.
            if (list.size == realmObject.size) {
                // copyFromRealm gives unmanaged copies, so the list and adapter do not hold live
                // database objects.
                val chatList = mRealm.copyFromRealm(list)
                chatList.let {
                    this.chatList.addAll(chatList)
                    recyclerViewAdapter?.notifyDataSetChanged()
                    if (this.chatList.size > 0) {
                        shimmerViewContainer?.gone()
                        if (checkConnection(context)) {
                            // With cached rows showing and a connection available, the
                            // pull-to-refresh spinner signals that fresher server data is on its
                            // way.
                            view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = true
                        }
                    }
                }
            }
        }
    }

    //API Response
    private val chatListObserver = Observer<ChatListResponse?>
    { response ->
        onContentLoadEnd()
        // Loading indicators are cleared before the response is checked, so they also go away on
        // errors.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
        removeLoadMoreLoader()

        if (response != null && response.errorMessage.isNullOrEmpty()) {

            chatListResponse = response
            isServerDataLoaded = true

            // A first-page reply replaces the list, including any cached rows, and resets the
            // scroll listener's page count.
            if (numberOfPages == 1) {
                chatList.clear()
                scrollListener?.clearPage()
            }

            response.chatListData?.let { chatListData ->
                chatListData.count?.let {
                    // Toggles between the list and the "no results" text using the server's total
                    // count.
                    setNoResult(it)
                }

                chatListData.results?.let { results ->

                    if (results.isNotEmpty() && results.size < 10) {
                        isLastPage = true
                    }

                    if (results.isEmpty()) { isLastPage = true }

                    setChatListData(results)
                }
            }
        } else {
            // Only an error with a message is shown. A null response only hides the loaders above.
            response?.message?.let { displayError(it) }
            isAPIExecuting = false
        }
    }


    /**
     * Converts server results into chat rows, appends them to chatList, and advances numberOfPages
     * so the next getListData asks for the following page.
     */
    fun setChatListData(list: List<AllResult>){

        val localList = ArrayList<Chat>()
        for (chatResult in list) {
            val chat = Chat()
            chat.type = type

            //Init rest of the data
            try {
                // For direct chats, the first participant whose id differs from the logged-in user
                // supplies the name, initials and avatar. For groups, the group name is used, and
                // its first character becomes the initials.
                when (type) {
                    1-> {
                        chatResult.chatUsersArr?.let { chatUserArrList ->

                            for(chatUserObj in chatUserArrList){
                                val chatUsersArr = chatUserObj

                                if (chatUsersArr?.id != dbHelper.userData?.id) {
                                    chatUsersArr?.let {
                                        chat.userName = it.getUserDisplayName()
                                        chat.symbolsName = it.getSymbolName().orEmpty()
                                        it.profileImg?.let { chat.avatar = it }
                                    }
                                    break
                                }
                            }
                        }
                    }
                    2 -> {
                        chatResult.chatGroupName?.let {
                            chat.userName = it
                            chat.symbolsName = it.take(1)
                        }
                        if(!chatResult.chatGroupImage.isNullOrEmpty())
                        {
                            chatResult.chatGroupImage.let {

                                // Only the first group image's URL is used as the avatar.
                                it?.get(0)?.let { data->
                                    data.imageUrl?.let {chatGroupImage->
                                        chat.avatar = chatGroupImage
                                    }
                                }

                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            //Code to Localize chat list item message
            chatResult.messageKey?.let {

                // Replaces lastMessage with a localized text built from the key and its dynamic
                // parts before it is copied into the row.
                if(it.isNotEmpty())
                {
                    chatResult.lastMessage = LocalizationUtil.getChatListItemMessage(
                        context, chatResult.messageKey, chatResult.lastMessage,
                        chatResult.messageDynamicChars, chatResult.messageDynamicTranslationList)
                }
            }

            chatResult.lastMessage?.let { chat.comment = it }
            chatResult.isUnread?.let { chat.isHaveUnread = it }
            chatResult.lastUpdated?.let { lastUpdated ->
                chat.time = TimeUtil.getDateFromLists(lastUpdated)
                chat.rawDate = lastUpdated
            }
            chatResult.id?.let { chat.id = it }

            // Fallback when no name was found. Direct chats take the user name and symbol from
            // dataManager. Groups take the localized group-chat label and its first character.
            if (chat.userName.isEmpty()) {
                when (type) {
                    1-> {
                        chat.userName = dataManager.userName
                        chat.symbolsName = dataManager.symbolName
                    }
                    2 -> {
                        val userName = context?.resources?.getString(R.string.user_settings_group_chat) ?: ""
                        chat.userName = userName
                        chat.symbolsName = userName.take(1)
                    }
                }
            }

            chatList.add(chat)
            localList.add(chat)
        }

        // Only page 1 is cached, so the database holds at most the latest first page after a
        // server load.
        if (numberOfPages == 1) {
            dbHelper.saveArrayToDBAsync(localList)
        }
        numberOfPages++

        recyclerViewAdapter?.notifyDataSetChanged()
    }

    override fun initAdapter() {
        context?.let { context ->

            recyclerViewAdapter = ChatAdapter(context, chatList,
                object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        // Guards against stale positions, for example a tap delivered after the
                        // list shrank.
                        if (position in 0..chatList.size - 1) {

                            val selectedItem = chatList[position]
                            if (type == 1)
                            {
                                // In the direct-chat tab, tapping a long-press-selected row only
                                // deselects it and does not open the chat.
                                if(selectedItem.isItemSelected)
                                {

                                    selectedItem.isItemSelected = false
                                    recyclerViewAdapter?.notifyItemChanged(position)
                                    selectedPosition = -1
                                    return
                                }

                                if(selectedPosition != -1 && selectedPosition < chatList.size)
                                {
                                    chatList[selectedPosition].isItemSelected = false
                                    recyclerViewAdapter?.notifyItemChanged(selectedPosition)
                                    selectedPosition = -1
                                }
                            }

                            val intent = Intent(context, ChatActivity::class.java)
                            // Remembered so onResume can clear this row's unread flag after the
                            // chat screen closes.
                            selectedPosition = position

                            intent.putExtra("chatType", type)
                            intent.putExtra("isFromListScreen", true)
                            intent.putExtra("chatIcon", selectedItem.avatar)
                            intent.putExtra("chatTitle", selectedItem.userName)
                            intent.putExtra("symbolName", selectedItem.symbolsName)

                            // Passes the chat id under "service_id". The result comes back with
                            // request code 1007.
                            intent.putExtra("service_id", chatList[position].id)
                            startActivityForResult(intent, 1007)
                        }
                    }
                })
        }
        // Stops any pull-to-refresh spinner left running from the cache load.
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
    }

    private fun chatListLongClick() {
        // Group chats get neither the delete listener nor long-press selection.
        if (type == 1) {

            (recyclerViewAdapter as ChatAdapter).setListener(object: OnItemDeleteListener {
                override fun onDelete(position: Int)
                {
                    // The adapter's delete action asks for confirmation before calling exitChat.
                    displayExitChatAlert(position)
                }
            })

            RvItemClickSupport.addTo(view?.findViewById(R.id.rvData))
                .setOnItemLongClickListener { recyclerView, position, view ->

                    if(type == 1)
                    {
                        // Marks the pressed row, clears the mark on the previously selected row,
                        // and refreshes everything so the adapter can show the selection state.
                        chatList[position].isItemSelected = true
                        if (selectedPosition != -1 && selectedPosition < chatList.size)
                        {
                            chatList[selectedPosition].isItemSelected = false
                            recyclerViewAdapter?.notifyItemChanged(selectedPosition)
                        }

                        selectedPosition = position
                        recyclerViewAdapter?.notifyDataSetChanged()
                    }

                    // Returning true consumes the long press, so no normal click follows it.
                    true
                }
        }
    }

    /**
     * Load chat list with pagination
     */
    override fun getListData(page: Int) {
        val request = ChatListRequest()
        // Uses the fragment's numberOfPages rather than the page parameter.
        request.pageNumber = numberOfPages
        request.perPage = 10
        request.chatType = type

        if (isPageRefreshing)
            // A refresh starts from the beginning. Otherwise the current row count is skipped, so
            // with 20 rows loaded the next request skips 20.
            request.skipRecords = 0
        else
            request.skipRecords = chatList.size

        // Asks the server to clear notifications only when the user is a resident.
        request.clearNotification = dataManager.isResident

        // Each call observes a new LiveData from the view model with the same chatListObserver.
        chatListViewModel?.getChatList(request)?.observe(viewLifecycleOwner, chatListObserver)
    }

    override fun addLoaderInList() {

        // Entries matched by ChatFragmentAddLoaderInListClosure are removed before loadingItem is
        // appended as the last row.
        chatList.removeAll(ChatFragmentAddLoaderInListClosure)
        chatList.add(loadingItem)
    }

    override fun isLoadMoreInProgress(): Boolean {
        // True only when the list is non-empty and its last row is the loading sentinel.
        return !(chatList.isEmpty() || !chatList[chatList.size - 1].showLoading)
    }

    private fun displayExitChatAlert(position: Int) {
        var alertMessage = ""
        alertMessage += context?.resources?.getString(R.string.messages_delete_chat_confirmation)

        context?.alert(alertMessage, context?.resources?.getString(R.string.common_alert)) {

            // The Yes button passes this fragment and the row position to
            // ChatFragmentDisplayExitChatAlertClosure1x1.
            positiveButton(R.string.common_yes, ChatFragmentDisplayExitChatAlertClosure1x1(this@ChatFragment, position))

            negativeButton(R.string.common_cancel, ChatFragmentDisplayExitChatAlertClosure1x2)
        }?.show()
    }

    fun exitChat(position: Int) {
        // The non-null assertion requires the view and its progressBar to exist when this is
        // called.
        view?.findViewById<View>(R.id.progressBar)!!.visible()
        // Sends the chat id at this position with the current user's id as the user to remove. The
        // reply goes to exitChatObserver.
        groupDetailViewModel?.exitChat(chatId = chatList[position].id, removedUserId = dataManager.userId)?.observe(viewLifecycleOwner, exitChatObserver)
    }

    private val exitChatObserver = Observer<ExitChatResponse>{response->

        view?.findViewById<View>(R.id.progressBar)!!.invisible()

        if(response.errorMessage.isNullOrEmpty())
        {
            // Locates the row by the chat id in the response, not by the original position, so the
            // list may have changed in the meantime.
            var indexToBeRemoved = chatList.indexOfFirst { it.id == response.chatId }

            if(indexToBeRemoved>=0)
            {
                chatList.removeAt(indexToBeRemoved)
                recyclerViewAdapter?.notifyItemRemoved(indexToBeRemoved)
                selectedPosition=-1

                // Shows the "no results" text once the last chat is removed.
                setNoResult(chatList.size)
            }
        }
        else
            displayError(response.message)
    }

    override fun onRefresh() {
        // Pull-to-refresh follows the same path as the first load.
        onContentLoadStart()
    }

    override fun onContentLoadStart() {
        if (checkConnection(context)) {
            snackbar?.dismiss()
            // Resets paging so getListData asks for page 1 with skipRecords 0, and
            // chatListObserver then clears the list.
            numberOfPages = 1
            selectedPosition = -1
            isAPIExecuting = true
            isLastPage = false
            isPageRefreshing = true
            getListData(numberOfPages)
        } else {
            // When offline, loading state is ended and the current rows, whether cached or from
            // the server, stay as they are.
            onContentLoadEnd()
            view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
        }
    }

    private fun setNoResult(count : Int)
    {
        if (count > 0) {
            view?.findViewById<RecyclerView>(R.id.rvData)?.visible()
            view?.findViewById<TextView>(R.id.tvNoResults)?.gone()
        } else {
            view?.findViewById<RecyclerView>(R.id.rvData)?.gone()
            view?.findViewById<TextView>(R.id.tvNoResults)?.visible()
        }
    }

    private fun removeLoadMoreLoader() {

        // Removes the last row only when it is the loading sentinel. Otherwise the list is left
        // unchanged.
        if (chatList.isNotEmpty() && chatList[chatList.size - 1].showLoading) {
            chatList.removeAt(chatList.size - 1)
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    override fun onResume() {
        super.onResume()

        //Chat Room Count List Item
        val listSize = chatList.size - 1
        // On return from a chat opened by a tap, that row's unread flag is cleared locally. The
        // reset below means the next selection starts from nothing.
        if(selectedPosition >=0)
        {
            // Checks that the index is still in range because the list may have changed while the
            // chat screen was open.
            if (selectedPosition in 0..listSize && chatList[selectedPosition].isHaveUnread)
            {
                var selectedItem = chatList[selectedPosition]

                selectedItem.isHaveUnread  =false
                recyclerViewAdapter?.notifyItemChanged(selectedPosition)
            }
        }
        selectedPosition = -1
    }

    /**
     * Builds one row with the same rules as setChatListData but without touching chatList or the
     * paging count. A null result gives an empty Chat.
     */
    private fun createSingleChatObject(chatResult: AllResult?): Chat
    {
        val chat = Chat()

        chatResult?.let {
            chat.type = type

            //Init rest of the data
            try {
                when (type) {
                    1-> {

                        chatResult.chatUsersArr?.let { chatUserArrList ->

                            for(chatUserObj in chatUserArrList){
                                val chatUsersArr = chatUserObj

                                if (chatUsersArr?.id != dbHelper.userData?.id) {
                                    chatUsersArr?.let {
                                        chat.userName = it.getUserDisplayName()
                                        chat.symbolsName = it.getSymbolName().orEmpty()
                                        it.profileImg?.let { chat.avatar = it }
                                    }
                                    break
                                }
                            }
                        }
                    }
                    2 -> {

                        chatResult.chatGroupName?.let {
                            chat.userName = it
                            chat.symbolsName = it.take(1)
                        }

                        if(!chatResult.chatGroupImage.isNullOrEmpty())
                        {
                            chatResult.chatGroupImage.let {

                                it?.get(0)?.let { data->
                                    data.imageUrl?.let {chatGroupImage->
                                        chat.avatar = chatGroupImage
                                    }
                                }

                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            //Code to Localize chat list item message
            chatResult.messageKey?.let {

                if(it.isNotEmpty())
                {
                    chatResult.lastMessage = LocalizationUtil.getChatListItemMessage(
                        context, chatResult.messageKey, chatResult.lastMessage,
                        chatResult.messageDynamicChars, chatResult.messageDynamicTranslationList)
                }
            }

            chatResult.lastMessage?.let { chat.comment = it }
            chatResult.isUnread?.let { chat.isHaveUnread = it }
            chatResult.lastUpdated?.let { lastUpdated ->
                chat.time = TimeUtil.getDateFromLists(lastUpdated)
                chat.rawDate = lastUpdated
            }
            chatResult.id?.let { chat.id = it }

            if (chat.userName.isEmpty()) {
                when (type) {
                    1-> {
                        val userName = dataManager.userName
                        val symbolName = dataManager.symbolName
                        // The elvis fallbacks store an empty string when dataManager has no name
                        // or symbol.
                        chat.userName = userName ?: ""
                        chat.symbolsName = symbolName ?: ""
                    }
                    2 -> {
                        val userName = context?.resources?.getString(R.string.user_settings_group_chat) ?: ""
                        chat.userName = userName
                        chat.symbolsName = userName.take(1)
                    }
                }
            }
        }

        return chat
    }

    private fun deletePushNotificationChat(chatId : String?)
    {

        var indexToBeRemoved = -1
        // Scans the whole list, so the last row with a matching id is the one removed.
        chatList.forEachIndexed { index, item ->

            if(item.id == chatId)
            {
                indexToBeRemoved = index
            }

        }


        /**
         * Delete chat from list
         */
        if(indexToBeRemoved >= 0) {
            chatList.removeAt(indexToBeRemoved)

            // The adapter notification is posted through lifecycleScope on the Main dispatcher, so
            // it reaches the adapter on the main thread whichever thread delivered the event.
            lifecycleScope.launch(Dispatchers.Main) {
                recyclerViewAdapter?.notifyItemRemoved(indexToBeRemoved)
            }
            /**
             * Save chat list in DB
             */
            dbHelper.saveArrayToDBAsync(chatList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription made in onViewCreated.
        disposable?.dispose()
    }
}
