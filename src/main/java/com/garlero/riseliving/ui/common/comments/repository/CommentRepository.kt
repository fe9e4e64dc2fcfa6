/*
 * Fetches and posts comments for several content modules and reports each outcome through a new
 * MutableLiveData. Both request methods pick a Retrofit call from ServerAPI or ServerResidentAPI
 * by matching the request's service id, then pass it to ApiHelper.enqueueWithRetry. When the call
 * completes, the listener sets either the parsed response or an error object built by one of the
 * two error helpers. Posting builds a multipart body from the JSON payload plus image and document
 * files. It also records the call in a map keyed by the request's unique id, so
 * cancelOngoingRequest can cancel it. Each LiveData is returned before its call finishes, so
 * callers must observe it.
 */
package com.garlero.riseliving.ui.common.comments.repository

import android.content.Context
import android.net.Uri
import android.util.ArrayMap
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.createPdfFile
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.comments.model.CommentListResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.common.comments.model.CommentPostResponse
import com.garlero.riseliving.ui.common.comments.model.CommentsListRequest
import com.garlero.riseliving.utils.BaseUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

open class CommentRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverAPI: ServerAPI,
    private val serverResidentAPI: ServerResidentAPI
) {

    /**
     * Pending post calls keyed by commentPostUniqueId. postComment adds an entry, and an entry is
     * removed only in onResponse or by cancelOngoingRequest; a failed post keeps its entry.
     */
    private val ONGOING_CALL = ArrayMap<String, Call<*>>()

    companion object {
        const val COMMENT_LIMIT = 10
    }

    /**
     * Returns an empty LiveData at once. It later receives either the server response or a
     * CommentListResponse with only errorMessage set; list calls are not recorded in ONGOING_CALL.
     */
    fun getCommentList(commentsListRequest: CommentsListRequest): MutableLiveData<CommentListResponse> {
        val data = MutableLiveData<CommentListResponse>()
        // The endpoint depends on the service id of the module the content belongs to
        val call = when (commentsListRequest.serviceId) {
            "5629c4143949c780667d5c5b" -> serverAPI.getWorkOrderCommentsList(
                commentsListRequest.contentId,
            )
            "5b4dbdb17db7d2467366a86f" -> serverAPI.getEventCommentsList(
                commentsListRequest.contentId,
            )
            "5629c5583949c780667d5c5f" -> serverAPI.getReservationsCommentsList(
                commentsListRequest.contentId,
            )
            "5629c3cc3949c780667d5c5a" -> serverAPI.getPackageCommentsList(
                commentsListRequest.contentId,
            )
            "5787357a61f925afa18240c1" -> serverAPI.getNewsFeedCommentsList(
                commentsListRequest.contentId,
            )
            "5629c4de3949c780667d5c5e" -> serverResidentAPI.getValetCommentsList(
                commentsListRequest.contentId,
            )
            "566fdf5d3949c780667d72d5" -> serverAPI.getTaskCommentsList(
                commentsListRequest.contentId,
            )
            "5a1bd5b322af8403cf6e9250" -> serverAPI.getAssignmentCommentsList(
                commentsListRequest.contentId,
            )
            else -> serverAPI.getEventCommentsList(commentsListRequest.contentId)
        }
        ApiHelper.enqueueWithRetry(
            call, object : OnCallbackListener<CommentListResponse> {
                override fun onResponse(response: CommentListResponse?) {
                    // A null body is treated as a failure and reported with the generic
                    // unexpected-error string.
                    response?.let {
                        data.value = it
                    } ?: kotlin.run {
                        setErrorDataValue(data)
                    }
                }

                override fun onFailure(
                    failedCall: Call<CommentListResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // A null failedCall or a cancelled call emits nothing, so a cancellation never
                    // shows up as an error. Otherwise the server's msg is used, or the generic
                    // string when errorModel or its msg is null.
                    failedCall?.let { call ->
                        if (!call.isCanceled) {
                            setErrorDataValue(data, errorModel?.msg)
                        }
                    }
                }
            }

        )
        return data
    }


    /**
     * Builds the multipart request, registers the call under the unique id, and returns a
     * LiveData. That LiveData receives the response or an error response that carries the same
     * unique id.
     */
    fun postComment(commentPostRequest: CommentPostRequest): MutableLiveData<CommentPostResponse> {
        val data = MutableLiveData<CommentPostResponse>()
        val requestPartList: ArrayList<MultipartBody.Part> = arrayListOf()
        // The payload JSON goes first, as a plain form field named "data".
        requestPartList.add(
            MultipartBody.Part.createFormData(
                "data",
                BaseUtil.toJson(commentPostRequest.commentPostData)
            )
        )
        val singleton = MimeTypeMap.getSingleton()
        commentPostRequest.commentImagesList?.forEach { profileImagePath ->
            val file = File(profileImagePath)
            // The extension is the text after the last dot, for example "/x/pic.png" gives "png"
            // and so "image/png". A path with no dot makes lastIndexOf return -1, so the whole
            // path is looked up; it is unlikely to match, and image/jpeg is used.
            val extension = profileImagePath.substring(profileImagePath.lastIndexOf(".") + 1)
            var mimetype: String? = singleton.getMimeTypeFromExtension(extension)
            if (mimetype == null) {
                mimetype = "image/jpeg"
            }
            val reqFile: RequestBody = file.asRequestBody(mimetype.toMediaTypeOrNull())
            // Each image becomes its own part under the repeated field name "images", with the
            // file's own name as the filename.
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("images", file.name, reqFile)
            requestPartList.add(body)
        }
        // Document entries are parsed as URIs, and the File returned by createPdfFile for that URI
        // is what gets uploaded.
        commentPostRequest.commentDocumentList?.forEach { profileImagePath ->
            val uri = Uri.parse(profileImagePath)
            val file = createPdfFile(uri, context)

            // The extension is cut from the raw URI string, not from the resulting file name; when
            // the lookup fails, application/pdf is assumed.
            val extension = profileImagePath.substring(profileImagePath.lastIndexOf(".") + 1)
            var mimetype: String? = singleton.getMimeTypeFromExtension(extension)
            if (mimetype == null) {
                mimetype = "application/pdf"
            }
            val reqFile: RequestBody = file.asRequestBody(mimetype.toMediaTypeOrNull())
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("documents", file.name, reqFile)
            requestPartList.add(body)
        }
        // Same service-id routing as getCommentList, with unknown ids falling back to the event
        // endpoint.
        val call = when (commentPostRequest.serviceId) {
            "5629c4143949c780667d5c5b" -> serverAPI.addWorkOrderComment(
                commentPostRequest.contentId, requestPartList
            )
            "5b4dbdb17db7d2467366a86f" -> serverAPI.addEventComment(
                commentPostRequest.contentId, requestPartList
            )
            "5629c5583949c780667d5c5f" -> serverAPI.addReservationsComment(
                commentPostRequest.contentId,
                requestPartList
            )
            "5629c3cc3949c780667d5c5a" -> serverAPI.addPackageComment(
                commentPostRequest.contentId, requestPartList
            )
            "5787357a61f925afa18240c1" -> serverAPI.addNewsFeedComment(
                commentPostRequest.contentId,
                requestPartList
            )
            "5629c4de3949c780667d5c5e" -> serverResidentAPI.addValetComment(
                commentPostRequest.contentId,
                requestPartList
            )
            "566fdf5d3949c780667d72d5" -> serverAPI.addTaskComment(
                commentPostRequest.contentId, requestPartList
            )
            "5a1bd5b322af8403cf6e9250" -> serverAPI.addAssignmentComment(
                commentPostRequest.contentId, requestPartList
            )
            else -> serverAPI.addEventComment(commentPostRequest.contentId, requestPartList)
        }
        // Registering before enqueueing lets cancelOngoingRequest reach the call while it is still
        // pending. A repeated unique id overwrites the earlier call, which then can no longer be
        // cancelled through this map.
        ONGOING_CALL[commentPostRequest.commentPostUniqueId] = call
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CommentPostResponse> {

            override fun onResponse(response: CommentPostResponse?) {
                if (ONGOING_CALL.containsKey(commentPostRequest.commentPostUniqueId)) {
                    ONGOING_CALL.remove(commentPostRequest.commentPostUniqueId)
                }
                response?.let {
                    // The request's unique id is copied onto the returned comment data so
                    // observers can tell which post this response answers.
                    it.commentsData?.commentPostUniqueId =
                        commentPostRequest.commentPostUniqueId
                    data.value = it
                } ?: kotlin.run {
                    setCommentPostErrorDataValue(commentPostRequest.commentPostUniqueId, data)
                }
            }

            // Unlike the list callback, this reports every failure, cancelled calls included, and
            // tags the error with the unique id so the observer can match it to its post.
            override fun onFailure(
                failedCall: Call<CommentPostResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setCommentPostErrorDataValue(
                    commentPostRequest.commentPostUniqueId,
                    data,
                    errorModel?.msg
                )
            }
        })
        return data

    }


    /**
     * Builds a list response carrying only errorMessage, using msg or, when msg is null, the
     * generic unexpected-error string. It sets the value synchronously through setValue, so it
     * must run on the main thread.
     */
    fun setErrorDataValue(
        data: MutableLiveData<CommentListResponse>,
        msg: String? = null
    ) {
        val response = CommentListResponse()
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    /**
     * Works like setErrorDataValue for posts, but also sets commentPostUniqueId on the response so
     * a failed upload can be matched to its pending comment.
     */
    fun setCommentPostErrorDataValue(
        commentPostUniqueId: String?,
        data: MutableLiveData<CommentPostResponse>,
        msg: String? = null
    ) {
        val response = CommentPostResponse()
        response.commentPostUniqueId = commentPostUniqueId
        response.errorMessage = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        data.value = response
    }

    /**
     * Cancels and forgets each tagged post call. A tag with no entry is skipped by the safe call,
     * and removing it changes nothing.
     */
    fun cancelOngoingRequest(tagList: ArrayList<String>) {
        tagList.forEach { tag ->
            ONGOING_CALL[tag]?.cancel()
            ONGOING_CALL.remove(tag)
        }
    }
}
