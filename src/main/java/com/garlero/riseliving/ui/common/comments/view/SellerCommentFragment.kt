/*
 * Shows a comment thread for one piece of marketplace content in a paged RecyclerView and lets the
 * user post, retry and delete comments in it. Server pages arrive through NewsFeedViewModel's
 * thread event and are turned into MarketPlaceMessageData rows. New comments come from the
 * activity-scoped CommentSharedViewModel: they are appended at once, sent through postComment, and
 * then replaced or marked FAILED when the post result arrives. Rows are matched on
 * commentPostUniqueId, and viewType 0 marks the trailing loader row that the paging helpers add
 * and remove.
 */
package com.garlero.riseliving.ui.common.comments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.marketplace.ErrorCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlaceMessageData
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.view.adapter.SellerCommentAdapter
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.ui.common.community.newsfeed.viewmodel.NewsFeedViewModel
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class SellerCommentFragment : BaseFragmentWithScrollRecyclerView() {

    /**
     * Taken from the arguments in onCreateView; getListData loads nothing while this is null, and
     * postComment sends it as the request's content id.
     */
    private var contentId: String? = null
    private var commentId: String? = null

    /**
     * One shared loader row; viewType 0 is set on it in onViewCreated and is what
     * isLoadMoreInProgress and removeLoadMoreLoader look for.
     */
    private val loadingItem = MarketPlaceMessageData()

    private var serviceId: String? = null

    private var isServerDataLoaded: Boolean = false


    private val newsFeedViewModel by viewModels<NewsFeedViewModel>()



    private val commentSharedViewModel by activityViewModels<CommentSharedViewModel>()


    private var isProfileImageRequired = true
    private var isTimeRequired = true


    /**
     * Backing list handed to SellerCommentAdapter by reference, so every mutation here must be
     * followed by a notify call on recyclerViewAdapter.
     */
    var messageChatList: ArrayList<MarketPlaceMessageData> = arrayListOf()

    companion object {
        // The two flags default to true here, while onCreateView's getBoolean would read false for
        // a missing key, so building the fragment through this method keeps both on unless the
        // caller turns them off.
        fun newInstance(contentId: String,  serviceId: String, commentId : String?, isProfileImageRequired: Boolean = true,
                        isTimeRequired: Boolean = true,

        ) : SellerCommentFragment {
            val fragment = SellerCommentFragment()
            val bundle = Bundle()
            bundle.putString("CONTENT_ID", contentId)
            bundle.putString("service_id", serviceId)
            // A null commentId leaves the key out, so onCreateView keeps commentId null and the
            // load and post requests go out without one.
            if (commentId != null) {
                bundle.putString("commentId", commentId)
            }
            bundle.putBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED", isProfileImageRequired)
            bundle.putBoolean("IS_COMMENT_TIME_REQUIRED", isTimeRequired)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before inflation so that initAdapter, run later by the base class,
        // sees the two display flags.
        arguments?.let {
            contentId = it.getString("CONTENT_ID")
            serviceId = it.getString("service_id")
            if (arguments?.containsKey("commentId") == true){
                commentId = arguments?.getString("commentId")
            }
            isProfileImageRequired = it.getBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED")
            isTimeRequired = it.getBoolean("IS_COMMENT_TIME_REQUIRED")
        }
        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingItem.viewType = 0
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again with a new view.
        observeLiveData()
    }


    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity)
    }

    override fun initAdapter() {
        // A fresh list is created here, and the adapter holds this instance, so messageChatList
        // must not be reassigned later without rebuilding the adapter.
        messageChatList = ArrayList()
        context?.let {
            recyclerViewAdapter = SellerCommentAdapter(
                context = it,
                commentsList = messageChatList,
                childFragmentManager = childFragmentManager,
                isProfileImageRequired = isProfileImageRequired,
                isTimeRequired = isTimeRequired,
                commentClickListener = object : CommentClickListener{
                        override fun onRetryClick(position: Int) {
                            // The position check guards against stale positions reported after the
                            // list has shrunk.
                            if (position >= 0 && position < messageChatList.size) {
                                if (checkInternetConnection()) {
                                    val commentData = messageChatList[position]
                                    commentData.apply {
                                        // The existing row is reposted with its own
                                        // commentPostUniqueId, so the success or failure observer
                                        // can find and update this same row instead of appending a
                                        // new one.
                                        postComment(this)
                                        commentStatus = "PENDING"
                                    }
                                    updateCommentData(position)
                                }
                            }
                        }

                        override fun onDeleteClick(position: Int) {
                            if (position >= 0 && position < messageChatList.size) {
                                // Removal is local only; no request is sent to the server.
                                messageChatList.removeAt(position)
                                recyclerViewAdapter?.notifyDataSetChanged()
                            }
                        }

                    })
        }
    }

    /**
     * The page number is only logged; every call asks for the same thread by contentId and
     * commentId.
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        contentId?.let {
            newsFeedViewModel.getMarketPlaceComment(
                marketPlaceId = it, commentId
            )
        }
    }

    override fun addLoaderInList() {
        // Prevents a second loader row when the last row already is one.
        if (!isLoadMoreInProgress()) {
            messageChatList.add(loadingItem)
        }
    }

    override fun getDataListSize(): Int {
        return messageChatList.size
    }

    override fun isLoadMoreInProgress(): Boolean {
        // The loader is always the last row while a load is running, so only the tail is checked.
        return if (messageChatList.isEmpty()) false
        else messageChatList[messageChatList.size - 1].viewType == 0
    }

    private fun updateCommentData(position: Int) {
        // Posting to the RecyclerView defers the item refresh until the view's current work is
        // done; the shared flag tells other observers that the list changed.
        recyclerView?.post {
            recyclerViewAdapter?.notifyItemChanged(position)
            commentSharedViewModel.mutableIsCommentListUpdate.postValue(true)
        }
    }

    private fun removeLoadMoreLoader() {
        //Remove the loading items from the list
        val loaderRemoved = messageChatList.removeAll { threadMessage -> threadMessage.viewType == 0 }
        // With an empty list and no loader removed there is nothing to redraw; onContentLoadEnd
        // still runs so the base class ends its loading state.
        if (loaderRemoved || messageChatList.isNotEmpty()) {
            recyclerViewAdapter?.notifyDataSetChanged()
        }
        onContentLoadEnd()
    }

    private fun observeLiveData() {
        // Text-only and media posts come through separate LiveData; both end in
        // addNewCommentInThread with one of its two arguments set.
        commentSharedViewModel.mutableCommentPostLiveData.observe(
            viewLifecycleOwner
        ) {
            //For post new comment without any image
            addNewCommentInThread(commentMessage = it)
        }

        commentSharedViewModel.mutableCommentPostMediaLiveData.observe(
            viewLifecycleOwner
        ) {
            //For post new comment with image
            addNewCommentInThread(imagesList = it)
        }

        newsFeedViewModel.marketPlaceSellerThreadListEvent.observe(
            viewLifecycleOwner
        ) { result->
            isServerDataLoaded = true
            // The loader is removed before the result is handled, so a success, a failure or an
            // empty page all end the base class's loading state.
            removeLoadMoreLoader()
            when (result) {
                is Result.Success -> {
                    result.data.dataList?.let {
                        if (!it.isNullOrEmpty()) {
                            createChatList(it)
                        }
                    }
                }
                Result.Loading -> {}
                is Result.Failure -> {
                    // Falls back to a generic resource string only when the exception has no
                    // message and a context is still attached; otherwise a null message reaches
                    // displayError.
                    var errorMessage = result.exception.message
                    if (errorMessage == null) {
                        context?.let {
                            errorMessage = context?.resources?.getString(R.string.common_something_went_wrong)
                        }
                    }
                    displayError(errorMessage)
                }
            }
        }

        newsFeedViewModel.marketPlacePlacePostCommentEvent.observe(viewLifecycleOwner) { result ->
            isServerDataLoaded = true
            when (result) {
                is Result.Success -> {
                    result.data.commentData?.let {responseCommentData ->
                        responseCommentData.groupCommentList?.let {
                            if (!it.isNullOrEmpty()) {
                                // Only the first returned comment is used; the response is
                                // expected to hold the single posted comment.
                                val commentData = it[0]
                                val messageItem = createMessageItem(commentData)

                                //if this comment was resend after failed
                                //remove previous failed comment from RecyclerView and add a new successfully recreated comment
                                val position = messageChatList.indexOf(messageItem)
                                if (position >= 0 && position <= messageChatList.size - 1) {
                                    messageChatList[position] = messageItem
                                    updateCommentData(position)
                                } else {
                                    //For simple comment get last index
                                    addCommentIntoLastPosition(commentsData = messageItem)
                                    // A full refresh is needed because addCommentIntoLastPosition
                                    // may insert before the loader, which shifts it.
                                    recyclerViewAdapter?.notifyDataSetChanged()
                                }
                                // Other screens sharing the activity view model receive the
                                // server's comment data after the local list has been updated.
                                commentSharedViewModel.mutableMarketPlaceCommentData.postValue(result.data.commentData)
                            }
                        }
                    }
                }
                Result.Loading -> {}
                is Result.Failure -> {

                    // A probe row that carries only the failed post's unique id; if the exception
                    // is not ErrorCommentData, the id is null.
                    val failedCommentItem = MarketPlaceMessageData()
                    failedCommentItem.commentPostUniqueId =  (result.exception as? ErrorCommentData)?.commentPostUniqueId
                    val position = messageChatList.indexOf(failedCommentItem)
                    if (position >= 0 && position <= messageChatList.size - 1) {
                        // A matched row stays in the list and only its status changes, so the
                        // adapter can offer retry or delete for it.
                        messageChatList[position].commentStatus = "FAILED"
                        updateCommentData(position)

                    } else {
                        // With no matching row there is nothing to mark, so the failure is shown
                        // as an error message.
                        var errorMessage = (result.exception as? ErrorCommentData)?.message
                        if (errorMessage == null) {
                            context?.let {
                                errorMessage = context?.resources?.getString(R.string.common_something_went_wrong)
                            }
                        }
                        displayError(errorMessage)

                    }
                }
            }
        }
    }

    private fun addNewCommentInThread(commentMessage: String? = null,  imagesList: ArrayList<String>? = null ) {
        Timber.d("postComment, commentMessage: $commentMessage")
        val messageItem = MarketPlaceMessageData()
        // setNewComment fills the row from dataManager and the message or images, including the
        // unique id that postComment sends and the result observers match on.
        messageItem.setNewComment(dataManager = dataManager, message = commentMessage, imagesList = imagesList)
        addCommentIntoLastPosition(commentsData = messageItem)
        recyclerViewAdapter?.notifyDataSetChanged()
        // The scroll is posted so it runs after the adapter has taken in the new row.
        recyclerView?.post { recyclerView?.scrollToPosition(messageChatList.size - 1) }
        postComment(messageItem)
    }

    private fun postComment(commentData : MarketPlaceMessageData) {
        val commentPostRequest = CommentPostRequest()
        commentPostRequest.contentId = contentId
         commentPostRequest.serviceId = serviceId
        commentPostRequest.commentPostData.commendId = commentId
        commentPostRequest.commentPostData.comment = commentData.commentMessage
        // When the row has no unique id, the request keeps whatever default CommentPostRequest
        // sets.
        commentData.commentPostUniqueId?.let { commentPostRequest.commentPostUniqueId = it }
        val imagesList = arrayListOf<String>()
        // Image paths are copied into a new list, and the field is set only when the copy has
        // entries.
        commentData.imagesFilePathsList?.forEach { s ->
            imagesList.add(s)
        }
        if (!imagesList.isNullOrEmpty()) {
            commentPostRequest.commentImagesList = imagesList
        }
            newsFeedViewModel.postMarketPlaceComment(commentPostRequest = commentPostRequest)
    }


    private fun createChatList(marketPlaceChatList: ArrayList<MarketPlaceCommentData>) {
        if (!marketPlaceChatList.isNullOrEmpty()) {
            // Only the groupCommentList of the first returned element is shown.
            val threadList = marketPlaceChatList[0].groupCommentList
            threadList?.let { itemList ->
                if (itemList.isEmpty() || itemList.size < 20) {
                    isLastPage = true
                }
                isLastPage = true

                // Each row is inserted with its own notify, so a page of n comments triggers n
                // insert notifications.
                for (index in 0..itemList.size -1) {
                messageChatList.add(createMessageItem(itemList[index]))

                    recyclerViewAdapter?.notifyItemInserted(messageChatList.size -1)
                }
                // Counts the pages that have been loaded.
                numberOfPages++
            }
        }
    }

    private fun createMessageItem(item: MarketPlaceCommentData.MarketPlaceGroupComment?): MarketPlaceMessageData {
        Timber.d("createMessageItem message ------ ${item?.comment}")
        val messageItem = MarketPlaceMessageData()
        item?.let {
            it.comment?.let { messageBody ->
                messageItem.setCommentMessage(value = messageBody)
            }
        }

        try {
            // Removes every occurrence of that escaped character sequence from the message text.
            messageItem.commentMessage = messageItem.commentMessage?.replace("\uD83D\uDCF7", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        messageItem.username = item?.user?.userDisplayName
        messageItem.symbolsName = item?.user?.symbolName
        item?.user?.profileImg?.let { messageItem.setProfileImage(value = it) }
        context?.let { context ->
            item?.created?.let {
                // The date is formatted only while a context is attached; otherwise created stays
                // unset.
                messageItem.created =
                TimeUtil.getSleekDateFromLists(context = context, readDate = it)
            }
        }
        item?.id?.let {
            messageItem.commentId = it
        }
        item?.commentPostUniqueId?.let {
            messageItem.commentPostUniqueId = it
        }
        item?.user?.id?.let {
            messageItem.userId = it
            // viewType 2 marks the current user's own comments and 1 marks everyone else's; a row
            // without a user id keeps its default viewType.
            if (dataManager.userIdEqualsCurrentUser(it)) {
                messageItem.viewType = 2
            } else {
                messageItem.viewType = 1
            }
        }
        item?.imageList?.let {
            // Only the url of each image is kept.
            messageItem.commentImagesList = arrayListOf()
            it.forEach { image ->
                messageItem.commentImagesList?.add(image.url)
            }
        }
        return messageItem
    }

    private fun addCommentIntoLastPosition(commentsData: MarketPlaceMessageData?) {
        //Add a view to the end of the comment list taking into account the progress bar
        commentsData?.let{ mExpenseItem ->
            val position = if (isLoadMoreInProgress()) messageChatList.size - 1
            else if (messageChatList.isEmpty()) 0 else messageChatList.size
            messageChatList.add(position, mExpenseItem)
            // The posted count is the list size after insertion, so in the example above it is 4,
            // including the loader row.
            commentSharedViewModel.mutableCommentCount.postValue(messageChatList.size)
        }
    }




}
