/*
 * Shows the comment thread for one content and service pair, loads it page by page and posts new
 * comments optimistically. Arguments from newInstance are read in onCreateView, and the base class
 * drives paging through getListData, addLoaderInList and isLoadMoreInProgress. Pages arrive
 * through commentListObserver, which merges them into commentList, the same list the adapter
 * renders. New comments come in through the activity-scoped CommentSharedViewModel, are added to
 * the list at once and sent to the server. commentPostObserver then swaps in the server copy or
 * marks the local entry FAILED. Comment counts are published back to the shared model.
 */
package com.garlero.riseliving.ui.common.comments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.DynamicTranslation
import com.garlero.riseliving.ui.base.BaseFragmentWithScrollRecyclerView
import com.garlero.riseliving.ui.common.comments.listener.CommentClickListener
import com.garlero.riseliving.ui.common.comments.model.CommentData
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.ui.common.comments.view.adapter.CommentsListAdapter
import com.garlero.riseliving.ui.common.comments.viewModel.CommentListViewModel
import com.garlero.riseliving.ui.common.comments.viewModel.CommentSharedViewModel
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmList
import timber.log.Timber

/**
 * Paging state (numberOfPages, isLastPage) and the recyclerView and adapter fields come from the
 * base class; this class keeps commentList in step with what the adapter displays.
 */
class CommentsFragment : BaseFragmentWithScrollRecyclerView() {
    // property / accessor forms the callers use
    @get:JvmName("dataListSize_k") val dataListSize get() = getDataListSize()

    /**
     * Fragment-scoped model that makes the list and post requests; its LiveData is observed with
     * viewLifecycleOwner.
     */
    private var commentListViewModel: CommentListViewModel? = null
    /**
     * Activity-scoped model, so it is shared with anything else in the host activity that gets
     * CommentSharedViewModel; it carries incoming posts, reload signals and the published comment
     * count.
     */
    private var commentSharedViewModel: CommentSharedViewModel? = null

    private var contentId: String? = null
    private var serviceId: String? = null
    private var isProfileImageRequired = true
    private var isTimeRequired = true
    private var isThemeRequired = false
    private var isDocumentRequired = false
    private var isServerDataLoaded = false
    /**
     * Unique ids of the posts sent from this fragment; onDetach passes them to cancelRequest so
     * in-flight posts can be dropped.
     */
    private val commentPostTagList = ArrayList<String>()
    /**
     * One shared placeholder row; onViewCreated sets showLoading on it, and that flag is how the
     * last list entry is recognised as the loader.
     */
    private val loadingItem = CommentData()

    /**
     * Replaced in initAdapter and then handed to the adapter, so later in-place changes to this
     * list are what the adapter shows after a notify call.
     */
    var commentList = ArrayList<CommentData>()

    /*******************************************************************
     * fun : create the fragment with its arguments
     */
    companion object {
        // The bundle keys written here must match those read in onCreateView; the four flags
        // default so that profile image and time are shown and theme and documents are not.
        fun newInstance(
            contentId: String, serviceId: String,
            isProfileImageRequired: Boolean = true, isTimeRequired: Boolean = true,
            isThemeRequired: Boolean = false, isDocumentRequired: Boolean = false
        ): CommentsFragment {
            val fragment = CommentsFragment()
            val args = Bundle()
            args.putString("CONTENT_ID", contentId)
            args.putString("service_id", serviceId)
            args.putBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED", isProfileImageRequired)
            args.putBoolean("IS_COMMENT_TIME_REQUIRED", isTimeRequired)
            args.putBoolean("IS_THEME_REQUIRED", isThemeRequired)
            args.putBoolean("IS_DOCUMENT_REQUIRED", isDocumentRequired)
            fragment.arguments = args
            return fragment
        }
    }

    /*******************************************************************
     * fun : fetch ViewModel and Initialize View Components
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        commentListViewModel = ViewModelProvider(this).get(CommentListViewModel::class.java)
        // activity is null only when the fragment is not attached; the shared model then stays
        // null and every ?. call on it does nothing.
        activity?.let { commentSharedViewModel = ViewModelProvider(it).get(CommentSharedViewModel::class.java) }

        // If the fragment has no arguments, the fields keep their initial defaults. If a bundle
        // exists but a boolean key is missing, getBoolean returns false, which differs from the
        // true defaults of the first two flags.
        arguments?.let {
            contentId = it.getString("CONTENT_ID")
            serviceId = it.getString("service_id")
            isProfileImageRequired = it.getBoolean("IS_COMMENT_PROFILE_IMAGE_REQUIRED")
            isTimeRequired = it.getBoolean("IS_COMMENT_TIME_REQUIRED")
            isThemeRequired = it.getBoolean("IS_THEME_REQUIRED")
            isDocumentRequired = it.getBoolean("IS_DOCUMENT_REQUIRED")
        }

        return inflater.inflate(R.layout.fragment_comments, container, false)
    }

    /*******************************************************************
     * fun : prepare the loading item and start observing comment events
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any paging can add the loader, so isLoadMoreInProgress and
        // removeLoadMoreLoader can spot it by its showLoading flag.
        loadingItem.showLoading = true
        loadCacheData()
        // All four subscriptions use viewLifecycleOwner, so they must be made here, once the view
        // exists, and they stop when the view is destroyed.
        observeOnCommentPost()
        observeOnCommentPostWithImages()
        observeOnCommentPostWithDocument()
        observeToReloadCommentList()
    }

    /*******************************************************************
     * fun : cancel pending comment post requests
     */
    override fun onDetach() {
        super.onDetach()
        // Passes every tag collected by postComment, including posts that have already finished.
        commentListViewModel?.cancelRequest(commentPostTagList)
    }

    /*******************************************************************
     * fun : required to define the data list size for manage the list data size and handle empty, load more visibility
     */
    override fun getDataListSize(): Int {
        return commentList.size
    }

    /*******************************************************************
     * fun : manage the LayoutManager for the comment list
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /*******************************************************************
     * fun : initialize the comment list adapter
     */
    override fun initAdapter() {
        // Made fresh before the adapter is built, so the adapter and this field hold the same list
        // instance.
        commentList = ArrayList()

        val commentClickListener = object : CommentClickListener {
            override fun onRetryClick(position: Int) {
                // The position comes from the adapter and is bounds-checked, so a stale click
                // after a removal is ignored.
                if (position >= 0 && position < commentList.size) {
                    if (checkInternetConnection()) {
                        val commentData = commentList[position]
                        // The same CommentData object is posted again, so its unique id is reused
                        // and a later response can find this entry. Its status is switched to
                        // PENDING and the row redrawn only after the request has been started.
                        postComment(commentData)
                        commentData.commentStatus = "PENDING"
                        updateCommentData(position)
                    }
                }
            }

            override fun onDeleteClick(position: Int) {
                if (position >= 0 && position < commentList.size) {
                    // Removes the entry locally only; no server request is made here, and the new
                    // size is published as the comment count.
                    commentList.removeAt(position)
                    recyclerViewAdapter?.notifyDataSetChanged()
                    commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                }
            }
        }

        recyclerViewAdapter = CommentsListAdapter(
            context, commentList, childFragmentManager, isProfileImageRequired,
            isTimeRequired, isThemeRequired, commentClickListener
        )
    }

    /*******************************************************************
     * fun : fetch a page of the comment list from the server
     */
    override fun getListData(page: Int) {
        Timber.d("getListData, page: $page")
        // The request carries the page number together with contentId and serviceId.
        // commentListObserver is a single field instance, so repeated calls register the same
        // observer with the same owner.
        commentListViewModel?.init(getCommentListRequest(page))
        commentListViewModel?.commentList?.observe(viewLifecycleOwner, commentListObserver)
    }

    /*******************************************************************
     * fun : to add the loading item in the comment list
     */
    override fun addLoaderInList() {
        // The loader must end up as the last entry, because isLoadMoreInProgress,
        // removeLoadMoreLoader and addCommentIntoLastPosition all check only the last index.
        commentList.removeAll(CommentsFragmentAddLoaderInListClosure)
        commentList.add(loadingItem)
    }

    /*******************************************************************
     * fun : to check if load more item is visible or not
     */
    override fun isLoadMoreInProgress(): Boolean {
        // True only when the last entry has showLoading set. For example, with [a, b, loader] it
        // is true, and with [a, b] or an empty list it is false.
        return commentList.isNotEmpty() && commentList[commentList.size - 1].showLoading
    }

    /*******************************************************************
     * fun : refresh the changed comment item and publish the updated comment count
     */
    private fun updateCommentData(position: Int) {
        // Posted to the RecyclerView's queue, so the notify and the count updates run on the UI
        // thread after the current frame's work rather than during it.
        recyclerView?.post {
            recyclerViewAdapter?.notifyItemChanged(position)
            commentSharedViewModel?.mutableIsCommentListUpdate?.postValue(true)
            commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
        }
    }

    /*******************************************************************
     * fun : get Comment List request Object
     */
    private fun getCommentListRequest(page: Int): CommentsListRequest {
        val request = CommentsListRequest()
        request.pageNumber = page
        request.contentId = contentId
        request.serviceId = serviceId
        return request
    }

    /*******************************************************************
     * fun : remove the loader if it added
     */
    private fun removeLoadMoreLoader() {
        // Only the last entry is checked, which matches where addLoaderInList puts the loader.
        // onContentLoadEnd is called whether or not a loader was found.
        if (commentList.isNotEmpty()) {
            val loader = commentList[commentList.size - 1]
            if (loader.showLoading) {
                commentList.removeAt(commentList.size - 1)
                recyclerViewAdapter?.notifyDataSetChanged()
            }
        }
        onContentLoadEnd()
    }

    private fun loadCacheData() {
    }

    /*******************************************************************
     * fun : set Observer of the comment list API response
     */
    private val commentListObserver = Observer<CommentListResponse> { response ->
        isServerDataLoaded = true
        removeLoadMoreLoader()
        // A null response does nothing beyond removing the loader. A non-null response with an
        // error message or a null list shows the error instead.
        if (response != null) {

            val commentsList = response.commentsList
            val errorMessage = response.errorMessage
            if (errorMessage.isNullOrEmpty() && commentsList != null) {
                // Used only for its side effect: a comment with a messageKey gets a localized
                // message built from its dynamic values, and comments without a key keep their own
                // text.
                commentsList.map { comment ->
                    comment.messageKey?.let { key ->
                        comment.commentMessage = getListItemMessage(key, comment.messageDynamicChars, comment.messageDynamicTranslationList)
                    }
                }

                if (commentsList.isEmpty() || commentsList.size < 10) {
                    isLastPage = true
                }
                isLastPage = true

                // numberOfPages == 1 means this response is a first page, either the initial load
                // or one after a reload, so it replaces the list rather than extending it. For
                // example, after a reload the old items are cleared, the new page is added and
                // numberOfPages becomes 2.
                if (numberOfPages == 1) {
                    commentList.clear()
                }

                numberOfPages += 1
                commentList.addAll(commentsList)

                // Published after the loader has been removed, so the count is the number of
                // comment rows.
                commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
                recyclerViewAdapter?.notifyDataSetChanged()
            } else {
                displayError(response.errorMessage)
            }
        }
    }

    fun observeOnCommentPost() {
        // Each text message from the shared model becomes a new local comment that is posted at
        // once.
        commentSharedViewModel?.mutableCommentPostLiveData?.observe(viewLifecycleOwner, Observer { message ->
            addNewCommentInThread(message)
        })
    }

    fun observeOnCommentPostWithImages() {
        commentSharedViewModel?.mutableCommentPostMediaLiveData?.observe(viewLifecycleOwner, Observer { imagesList ->
            addNewCommentInThread(null, imagesList)
        })
    }

    fun observeOnCommentPostWithDocument() {
        commentSharedViewModel?.mutableCommentPostDocumentLiveData?.observe(viewLifecycleOwner, Observer { documentList ->
            addNewCommentInThread(null, null, documentList)
        })
    }

    private fun observeToReloadCommentList() {
        // Resetting numberOfPages to 1 makes the next page response clear the list before
        // refilling it.
        commentSharedViewModel?.mutableReloadCommentList?.observe(viewLifecycleOwner) {
            numberOfPages = 1
            getListData(numberOfPages)
        }
    }

    /*******************************************************************
     * fun: add a new comment to the thread and post it
     */
    fun addNewCommentInThread(commentMessage: String? = null, imagesList: ArrayList<String>? = null, documentList: ArrayList<String>? = null) {

        Timber.d("postComment, commentMessage: $commentMessage")

        // The new comment is built locally by setNewComment from the data manager and the given
        // text, images or documents, and is shown before the server answers.
        val commentData = CommentData()
        commentData.setNewComment(dataManager, commentMessage, imagesList, documentList)

        addCommentIntoLastPosition(commentData)
        recyclerViewAdapter?.notifyDataSetChanged()

        // Posted so the scroll runs after the adapter has taken in the insertion.
        recyclerView?.post { recyclerView?.scrollToPosition(commentList.size - 1) }

        // Started after the row is in commentList, so the response observer can find it by
        // indexOf.
        postComment(commentData)
    }

    /*******************************************************************
     * fun: network call for post comment in thread
     */
    private fun postComment(commentData: CommentData) {

        val request = CommentPostRequest()
        request.contentId = contentId
        request.serviceId = serviceId
        // Only the text goes into commentPostData; images and documents are attached as separate
        // lists below.
        request.commentPostData.message = commentData.commentMessage

        // The unique id is both sent with the request and kept as a tag for cancelRequest. A
        // comment without one is posted untagged, and onDetach cannot cancel it.
        commentData.commentPostUniqueId?.let { uniqueId ->
            request.commentPostUniqueId = uniqueId
            commentPostTagList.add(uniqueId)
        }

        // Copied into a new list so the request does not share the comment's own list of file
        // paths. The list is only attached when it has entries.
        val imageList = ArrayList<String>()
        commentData.commentImagesFilePathsList?.let {
            imageList.addAll(it)
        }

        if (imageList.isNullOrEmpty().not()) {
            request.commentImagesList = imageList
        }

        // Document paths are sent only when this fragment was created with isDocumentRequired.
        // Otherwise any documents on the comment are left out of the request.
        if (isDocumentRequired) {
            val documentList = ArrayList<String>()
            commentData.commentDocumentFilePathsList?.let {
                documentList.addAll(it)
            }
            if (documentList.isNullOrEmpty().not()) {
                request.commentDocumentList = documentList
            }
        }

        commentListViewModel?.postComment(request)
        commentListViewModel?.mutableCommentPostLiveData?.observe(viewLifecycleOwner, commentPostObserver)
    }

    /*******************************************************************
     * fun: observer for comment post API
     */
    private val commentPostObserver = Observer<CommentPostResponse> { response ->
        if (response != null) {

            val commentPostData = response.commentsData
            if (commentPostData != null && response.errorMessage.isNullOrEmpty()) {

                // indexOf relies on how CommentData defines equality to match the server copy to
                // the local pending entry. On a match, the server copy replaces the local entry in
                // place; if nothing matches, it is added as a new row.
                val index = commentList.indexOf(commentPostData)
                if (index >= 0) {
                    commentList[index] = commentPostData
                    updateCommentData(index)
                } else {
                    addCommentIntoLastPosition(commentPostData)
                    recyclerViewAdapter?.notifyDataSetChanged()
                }

            } else {
                // A bare CommentData that has only the unique id from the response is used as the
                // search key. Finding the local post therefore depends on CommentData equality
                // matching on that id.
                val commentData = CommentData()
                commentData.commentPostUniqueId = response.commentPostUniqueId

                val index = commentList.indexOf(commentData)
                if (index >= 0) {
                    val post = commentList[index]
                    // The failed post stays in the list with status FAILED, so the adapter can
                    // offer retry or delete through CommentClickListener. The error is only shown
                    // when no local entry matches.
                    post.commentStatus = "FAILED"
                    updateCommentData(index)
                } else {
                    displayError(response.errorMessage)
                }
            }
        }
    }

    /*******************************************************************
     * fun: add comment at the last position of thread list
     */
    private fun addCommentIntoLastPosition(commentsData: CommentData?) {
        if (commentsData != null) {

            // New comments go above the loader row so it stays last. For example, [a, b, loader]
            // has size 3, the insert index is 2, and the list becomes [a, b, new, loader]. [a, b]
            // gives index 2, an append, and an empty list gives index 0.
            val index: Int = if (isLoadMoreInProgress()) {
                commentList.size - 1
            } else {
                if (commentList.isEmpty()) 0 else commentList.size
            }
            commentList.add(index, commentsData)
            commentSharedViewModel?.mutableCommentCount?.postValue(commentList.size)
        }
    }

    /*******************************************************************
     * fun : build the localized comment message for a message key
     */
    private fun getListItemMessage(messageKey: String, messageDynamicChars: RealmList<String>?, translationList: RealmList<DynamicTranslation>?): String? {
        // Called before the key is matched, so it may update messageDynamicChars in place using
        // translationList before those values are read below.
        Utils.fetchUpdatedDynamicChars(messageDynamicChars, translationList)
        // The key is lowercased with the app locale before matching. Each key uses a fixed number
        // of leading dynamic values: one for the room update keys, three or four for the others.
        when (messageKey.lowercase(LocaleHelper.getAppLocale())) {
            "package_create_log_message" -> {
                return context?.resources?.getString(
                    R.string.package_create_log_message,
                    messageDynamicChars?.get(0),
                    messageDynamicChars?.get(1),
                    messageDynamicChars?.get(2)
                )
            }
            "package_location_update_message" -> {
                return context?.resources?.getString(
                    R.string.package_location_update_message,
                    messageDynamicChars?.get(0),
                    messageDynamicChars?.get(1),
                    messageDynamicChars?.get(2),
                    messageDynamicChars?.get(3)
                )
            }
            "package_room_update_message" -> {
                return context?.resources?.getString(
                    R.string.package_room_update_message,
                    messageDynamicChars?.get(0)
                )
            }
            "package_picked_up" -> {
                return context?.resources?.getString(
                    R.string.package_picked_up,
                    messageDynamicChars?.get(0),
                    messageDynamicChars?.get(1),
                    messageDynamicChars?.get(2),
                    messageDynamicChars?.get(3)
                )
            }
            "package_not_picked_up" -> {
                return context?.resources?.getString(
                    R.string.package_not_picked_up,
                    messageDynamicChars?.get(0),
                    messageDynamicChars?.get(1),
                    messageDynamicChars?.get(2)
                )
            }
            "package_picked_by_staff" -> {
                return context?.resources?.getString(
                    R.string.package_picked_by_staff,
                    messageDynamicChars?.get(0),
                    messageDynamicChars?.get(1),
                    messageDynamicChars?.get(2),
                    messageDynamicChars?.get(3)
                )
            }

            "package_picked_by_resident" -> {
                return context?.resources?.getString(
                    R.string.package_picked_by_resident,
                    messageDynamicChars?.get(0),
                    messageDynamicChars?.get(1),
                    messageDynamicChars?.get(2)
                )
            }

            "package_room_update_comment" -> {
                return context?.resources?.getString(
                    R.string.package_room_update_comment,
                    messageDynamicChars?.get(0)
                )
            }
        }
        // Returned when the key matches no case; it is also the result when the fragment has no
        // context.
        return null
    }

}
