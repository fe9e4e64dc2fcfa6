/*
 * Uploads a marketplace comment as a multipart request and wraps the outcome in a Result. The
 * suspend invoke first builds a "data" part holding the JSON of the post data. It then adds one
 * "images" part for each local file path. The parts go to the repository's serverAPI along with
 * the content id, and the call is passed to processNetworkCall with the repository's context. Both
 * success and failure results carry the request's unique id back out; on success it is written
 * onto the newest group comment.
 */
package com.garlero.riseliving.ui.common.community.newsfeed.repository

import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.marketplace.ErrorCommentData
import com.garlero.riseliving.models.common.marketplace.MarketPlacePostCommentResponse
import com.garlero.riseliving.ui.common.comments.model.CommentPostRequest
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds the request and the repository whose context and serverAPI it uses. It runs as a suspend
 * function that takes a CoroutineScope, which invoke never reads.
 */
internal class NewsFeedRepositoryImplPostMarketPlaceCommentClosure2(
    private val commentPostRequest: CommentPostRequest,
    private val newsFeedRepositoryImpl: NewsFeedRepositoryImpl
) : suspend (CoroutineScope) -> Result<MarketPlacePostCommentResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<MarketPlacePostCommentResponse> {
        return try {
            val fileList = ArrayList<MultipartBody.Part>()
            fileList.add(
                MultipartBody.Part.createFormData("data", BaseUtil.toJson(commentPostRequest.commentPostData))
            )

            val mediaList = commentPostRequest.commentImagesList
            if (mediaList != null) {
                val singleton = MimeTypeMap.getSingleton()
                for (index in mediaList.indices) {
                    val file = File(mediaList[index])
                    // Takes the text after the last dot, so "/pics/a.png" gives "png". A path with
                    // no dot gives -1 + 1 = 0, so the whole path becomes the extension.
                    val extension = mediaList[index].substring(mediaList[index].lastIndexOf(".") + 1)
                    // Any extension that MimeTypeMap does not recognise falls back to image/jpeg,
                    // so every file part gets a media type.
                    val type = singleton.getMimeTypeFromExtension(extension) ?: "image/jpeg"
                    val reqBodyFile = file.asRequestBody(type.toMediaTypeOrNull())
                    val imagesToUpload =
                        MultipartBody.Part.createFormData("images", file.name, reqBodyFile)
                    fileList.add(imagesToUpload)
                }
            }
            val context = newsFeedRepositoryImpl.context
            val apiCall = newsFeedRepositoryImpl.serverAPI.addMarketPlaceComment(commentPostRequest.contentId, fileList)
            val response = processNetworkCall(context, apiCall)
            // Mark the last group comment with the request's unique id
            response.commentData?.groupCommentList?.let { data ->
                if (data.isNotEmpty()) {
                    // The emptiness check comes first because on an empty list size - 1 would be
                    // -1 and the index would fail.
                    data[data.size - 1].commentPostUniqueId = commentPostRequest.commentPostUniqueId
                }
            }
            Result.Success(response)
        } catch (e: Exception) {
            // Any exception thrown while building parts, calling the API or handling the response
            // lands here instead of propagating to the caller.
            Result.Failure(ErrorCommentData().apply {
                // A null exception message falls back to the localized generic error string.
                errorMessage = e.message
                    ?: newsFeedRepositoryImpl.context.resources.getString(R.string.common_something_went_wrong)
                // The failure keeps the request's unique id, so it can be matched to the request
                // that produced it.
                commentPostUniqueId = commentPostRequest.commentPostUniqueId
            })
        }
    }
}
