/*
 * Sends new comments and image posts for an activity thread and turns the thread's server comments
 * into the rows the shared comment list shows. initAddThreadRequest must run first, because it
 * sets up the one request object that both send paths fill in and post. Each send clears the
 * progress bar when the call ends and tells mListener only when the server answers with code 200.
 * setMessageListActivity rebuilds commentList from scratch, refreshes the adapter, and scrolls to
 * the bottom after the user has posted.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.graphics.Bitmap
import androidx.core.widget.NestedScrollView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.activity.AddActivityCommentResponse
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import retrofit2.Call

class CommentsControllerActivity : CommentsController() {

    /**
     * A single request object serves every send, so each send overwrites both comment and images
     * before posting. Until initAddThreadRequest assigns it, both send methods return without
     * doing anything.
     */
    private lateinit var addActivityCommentRequest: AddActivityComentRequest

    /**
     * Must run before any send, with the id of the activity the comments belong to. Calling it
     * again rebinds the request to the new id.
     */
    fun initAddThreadRequest(id: String) {
        addActivityCommentRequest = App.appComponent.addActivityComentRequest
        addActivityCommentRequest.activityId = id
    }

    override fun addThread(message: String) {
        val serverAPI = App.appComponent.serverAPI
        // This lateinit check turns a send made before initAddThreadRequest into a silent no-op
        // instead of an UninitializedPropertyAccessException.
        if (::addActivityCommentRequest.isInitialized) {
            addActivityCommentRequest.comment = message
            // The image list is reset so that a text comment sent after an image post does not
            // carry the earlier images along.
            addActivityCommentRequest.images = ArrayList()
            val call: Call<AddActivityCommentResponse> = serverAPI.addActivityComent(addActivityCommentRequest)
            ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddActivityCommentResponse?> {
                override fun onResponse(response: AddActivityCommentResponse?) {
                    // A null response or null code counts as a failure, so the listener is not
                    // called. The progress bar is hidden either way.
                    if (response?.code != null && response.code == 200) {
                        mListener?.onCommentAdded()
                    }
                    progressBar?.invisible()
                }

                override fun onFailure(call: Call<AddActivityCommentResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    progressBar?.invisible()
                }
            })
        }
    }

    /**
     * The bitmaps passed in are only used to draw the new row locally through addMessageItem. The
     * images that get uploaded are serialized from imageListUri.
     */
    override fun sendImages(bitmapList: ArrayList<Bitmap>?) {
        val serverAPI = App.appComponent.serverAPI
        if (::addActivityCommentRequest.isInitialized) {
            try {
                // An image post carries an empty comment, so text and images always go out as
                // separate requests.
                addActivityCommentRequest.comment = ""
                // When isResizedImages is set, each image is scaled by height to
                // heightImageForResize before serializing. Otherwise the images are serialized as
                // they are.
                if (isResizedImages) {
                    addActivityCommentRequest.images = ViewUtil.prepareSerializedBitmapsWithResizeByHeight(imageListUri, context, activity, heightImageForResize)
                } else {
                    addActivityCommentRequest.images = ViewUtil.prepareSerializedBitmaps(imageListUri, context, activity)
                }
                // The spinner and the local row only appear once serializing has succeeded. A
                // too-large image goes to the catch blocks and shows the alert instead.
                progressBar?.visible()
                addMessageItem(bitmapList)
                val call: Call<AddActivityCommentResponse> = serverAPI.addActivityComent(addActivityCommentRequest)
                ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddActivityCommentResponse?> {
                    override fun onResponse(response: AddActivityCommentResponse?) {
                        if (response?.code != null && response.code == 200) {
                            mListener?.onCommentAdded()
                        }
                        progressBar?.invisible()
                    }

                    override fun onFailure(call: Call<AddActivityCommentResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                        progressBar?.invisible()
                    }
                })
            } catch (e: Exception) {
                activity.showDialogAlert(context.getString(R.string.common_image_too_large_message), context.getString(R.string.common_alert))
            } catch (e: OutOfMemoryError) {
                activity.showDialogAlert(activity.getString(R.string.common_image_too_large_message), activity.getString(R.string.common_alert))
            }
        }
    }

    /**
     * Every call discards the current rows, so threadData must be the complete thread.
     * isAddedNewPost only decides whether the view scrolls to the newest comment.
     */
    fun setMessageListActivity(threadData: ArrayList<ActivityDetailsResponse.GroupComment>, isAddedNewPost: Boolean) {
        commentList.clear()
        // For an empty list the range is 0..-1, so the loop body never runs.
        for (i in 0..threadData.size - 1) {
            // Each field starts empty and is filled only when the server sent a value, so a
            // missing name or avatar shows as an empty string rather than "null".
            val message = Message("", "", "", "", "", "", "")
            if (threadData[i].commentedBy?.firstname != null) message.firstName = threadData[i].commentedBy?.firstname.toString()
            if (threadData[i].commentedBy?.lastname != null) message.lastName = threadData[i].commentedBy?.lastname.toString()
            if (threadData[i].comment != null) message.message = threadData[i].comment.toString()
            if (threadData[i].commentedBy?.profileImg != null) message.avatar = threadData[i].commentedBy?.profileImg.toString()
            if (threadData[i].commentedBy?.colour != null) message.userColor = threadData[i].commentedBy?.colour.toString()
            if (threadData[i].created != null) message.time = threadData[i].created.toString()
            val images: ArrayList<String> = ArrayList()
            for(imageData in threadData[i].images) {
                images.add(imageData.url)
            }
            // imageList is set only when the comment has at least one image URL. A text-only
            // comment keeps the imageList the Message was built with.
            if(!images.isNullOrEmpty()) {
                message.imageList = images
            }
            commentList.add(message)
        }
        // The adapter is notified for an empty thread too, so rows from an earlier list go.
        adapterComment?.notifyDataSetChanged()
        if (!commentList.isNullOrEmpty()) {
            // Posting defers fullScroll until after the pending layout pass, so the scroll reaches
            // the newly added rows.
            if (isAddedNewPost) svMainScroll?.post { svMainScroll?.fullScroll(NestedScrollView.FOCUS_DOWN) }
        }
    }

}
