/*
 * Loads a comment list and posts comments by handing each request to CommentRepository and keeping
 * the LiveData it returns. Call init before reading commentList. Read mutableCommentPostLiveData
 * again after every postComment call, because both methods swap in a new LiveData object instead
 * of posting into the existing one.
 */
package com.garlero.riseliving.ui.common.comments.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.ui.common.comments.repository.CommentRepository
import javax.inject.Inject

class CommentListViewModel @Inject constructor(private val commentRepository: CommentRepository): ViewModel() {

    private var mutableCommentListLiveData: MutableLiveData<CommentListResponse>? = null

    var mutableCommentPostLiveData: MutableLiveData<CommentPostResponse>? = null

    fun init(commentsListRequest: CommentsListRequest) {

        mutableCommentListLiveData = MutableLiveData()
        mutableCommentPostLiveData = MutableLiveData()
        mutableCommentListLiveData = commentRepository.getCommentList(commentsListRequest)

    }

    /**
     * Null until init has run; after that it is whatever LiveData the repository returned for the
     * list request.
     */
    val commentList: MutableLiveData<CommentListResponse>?
        get() = mutableCommentListLiveData

    fun postComment(commentPostRequest: CommentPostRequest) {
        mutableCommentPostLiveData = commentRepository.postComment(commentPostRequest)
    }

    /**
     * Passes the tags straight to the repository so it can stop matching calls that are still in
     * flight.
     */
    fun cancelRequest(tagList: ArrayList<String>) {
        commentRepository.cancelOngoingRequest(tagList)
    }
}
