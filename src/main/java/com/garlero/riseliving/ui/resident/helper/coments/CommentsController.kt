/*
 * The host screen calls initController once before anything else. It stores the views and the
 * activity, builds addThreadRequest from the signed-in user, attaches the adapter to commentList
 * and wires the send and camera buttons. Sending first appends a local Message through
 * addMessageItem and then posts the shared request. Success only calls the listener, and the shown
 * list is replaced whenever setMessageList is called. Images take the path pickImages, then a
 * permission request if needed, then the host's forwarded results, then activityResult, which
 * decodes previews and calls sendImages.
 */
package com.garlero.riseliving.ui.resident.helper.coments

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.ThreadDatum
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.AddThreadResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.CommentAdapter
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import retrofit2.Call
import timber.log.Timber

/**
 * Comment thread embedded in a details screen (visitor, valet request ...): shows the thread in a
 * RecyclerView, sends typed comments (POST addThread with the screen's service id and category)
 * and picked gallery images, and tells [Listener] when a comment was added.
 *
 * The host forwards onActivityResult / onRequestPermissionsResult to [activityResult] /
 * [onRequestPermissionsResult].
 */
open class CommentsController {

    interface Listener {
        fun onCommentAdded()
    }

    /**
     * The one listener slot. The listener property and setListener both write here.
     */
    var mListener: Listener? = null

    /**
     * The JvmName on the setter keeps the JVM name setListener free for the explicit setListener
     * method, which would otherwise clash with the property setter.
     */
    var listener: Listener?
        get() = mListener
        @JvmName("assignListener")
        set(value) {
            mListener = value
        }

    fun setListener(listener: Listener?) {
        mListener = listener
    }

    /**
     * Set only by initController; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var activity: BaseActivity

    var progressBar: ProgressBar? = null
    var svMainScroll: NestedScrollView? = null
    var rvMessage: RecyclerView? = null
    var adapterComment: CommentAdapter? = null
    var serviceID: String? = null
    var contentResolver: ContentResolver? = null
    var supportFragmentManager: FragmentManager? = null
    var lifecycleScope: LifecycleCoroutineScope? = null

    /** Request of the text comments; the host may set servicesCategoryId before sending. */
    var addThreadRequest: AddThreadRequest? = null

    /** Picked images (content Uris) of the comment being sent. */
    val imageListUri = ArrayList<Uri>()
    /**
     * When true, sendImages resizes the picked images by heightImageForResize before serializing
     * them.
     */
    var isResizedImages = false
    var heightImageForResize = 800

    val commentList: ArrayList<Message> = ArrayList()
        /**
         * The getter gets its own JVM name so it does not clash with getCommentList. The adapter
         * holds this same list, so every change must be followed by a notify call.
         */
        @JvmName("commentListValue") get

    fun getCommentList(): ArrayList<Message> = commentList

    fun initController(
        progressBar: ProgressBar?,
        context: Context,
        nestedScrollView: NestedScrollView?,
        serviceID: String?,
        supportFragmentManager: FragmentManager,
        contentResolver: ContentResolver,
        etComment: EditText,
        ivSend: ImageView,
        ivCamera: ImageView?,
        window: Window?,
        activity: BaseActivity,
        rvMessage: RecyclerView?,
        lifecycleScope: LifecycleCoroutineScope?
    ) {
        this.progressBar = progressBar
        this.context = context
        this.svMainScroll = nestedScrollView
        this.serviceID = serviceID
        this.supportFragmentManager = supportFragmentManager
        this.contentResolver = contentResolver
        this.activity = activity
        this.rvMessage = rvMessage
        this.lifecycleScope = lifecycleScope
        // Resizing the window keeps the comment field above the soft keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val dataManager = activity.dataManager
        // Built once and reused for every send; message and images are overwritten each time.
        // Missing ids and first name become "", while lastname is passed through as it is.
        addThreadRequest = AddThreadRequest().apply {
            usersId = dataManager.userId ?: ""
            firstname = dataManager.firstName ?: ""
            lastname = dataManager.lastName
            userTypeId = dataManager.userType ?: ""
            propertyId = dataManager.propertyId ?: ""
            serviceId = serviceID
        }

        adapterComment = CommentAdapter(commentList, context, activity, supportFragmentManager)
        rvMessage?.layoutManager = LinearLayoutManager(context)
        // The list sits inside the NestedScrollView, which does the scrolling; scrollToBottom
        // therefore scrolls the outer view.
        rvMessage?.isNestedScrollingEnabled = false
        rvMessage?.adapter = adapterComment

        etComment.addTextChangedListener(CommentsControllerInitControllerClosure(etComment, ivSend, context))
        ivSend.setOnClickListener {
            // Trimmed text is used, so whitespace-only input sends nothing.
            val text = etComment.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty() && activity.isOnline(true)) {
                activity.hideKeyboard(etComment)
                etComment.setText("")
                // The comment appears in the list before the request is made, and it stays there
                // even if the request fails.
                addMessageItem(null, text)
                addThread(text)
            }
        }
        ivCamera?.setOnClickListener { pickImages() }
    }

    /** Sends a text comment of the screen's service. */
    open fun addThread(message: String) {
        // Does nothing before initController has built the request.
        val request = addThreadRequest ?: return
        if (!activity.isOnline(true)) return
        request.message = message
        // The images are reset so a text comment never carries images left from an earlier image
        // send.
        request.images = ArrayList()
        send(request)
    }

    /** Sends the picked images as one comment. */
    open fun sendImages(bitmapList: ArrayList<Bitmap>?) {
        val request = addThreadRequest ?: return
        if (!activity.isOnline(true)) return
        try {
            request.message = ""
            // What is sent is serialized from imageListUri; the decoded bitmaps are used only for
            // the local preview.
            request.images = if (isResizedImages) {
                ViewUtil.prepareSerializedBitmapsWithResizeByHeight(imageListUri, context, activity, heightImageForResize)
            } else {
                ViewUtil.prepareSerializedBitmaps(imageListUri, context, activity)
            }
            // The preview is added only after serializing succeeded. A failure shows the too-large
            // alert and adds no local message.
            addMessageItem(bitmapList)
            send(request)
        } catch (e: Exception) {
            activity.showDialogAlert(context.getString(R.string.common_image_too_large_message), context.getString(R.string.common_alert))
        } catch (e: OutOfMemoryError) {
            activity.showDialogAlert(context.getString(R.string.common_image_too_large_message), context.getString(R.string.common_alert))
        }
    }

    private fun send(request: AddThreadRequest) {
        progressBar?.visible()
        ApiHelper.enqueueWithRetry(App.appComponent.serverAPI.addThread(request), object : OnCallbackListener<AddThreadResponse> {
            override fun onResponse(response: AddThreadResponse?) {
                progressBar?.invisible()
                // A response counts as success when its code is absent or 200. A null response
                // goes to the error branch with a generic message.
                if (response != null && (response.code == null || response.code == 200)) {
                    mListener?.onCommentAdded()
                } else {
                    activity.showSnackBarMessage(response?.message ?: context.getString(R.string.common_error_message))
                }
            }

            override fun onFailure(call: Call<AddThreadResponse>, errorModel: ErrorModel, isRetryOption: Boolean) {
                progressBar?.invisible()
                activity.showSnackBarMessage(errorModel.msg ?: context.getString(R.string.common_error_message))
            }
        })
    }

    /** Shows the user's own new comment at the end of the thread right away. */
    fun addMessageItem(bitmapList: ArrayList<Bitmap>?, text: String = "") {
        // The local entry takes the name, avatar and type from the signed-in user and the current
        // time in server format.
        val dataManager = activity.dataManager
        val message = Message(
            firstName = dataManager.firstName ?: "",
            lastName = dataManager.lastName ?: "",
            message = text,
            time = TimeUtil.msToServerFormat(System.currentTimeMillis()),
            avatar = dataManager.avatar ?: "",
            user_type = dataManager.userType ?: "",
            userColor = ""
        )
        if (!bitmapList.isNullOrEmpty()) {
            message.bitmapList = bitmapList
            // A copy is stored so that the next pick, which clears imageListUri, does not change
            // this message.
            message.imageListUri = ArrayList(imageListUri)
        }
        commentList.add(message)
        // Only the new last row is announced to the adapter.
        adapterComment?.notifyItemInserted(commentList.size - 1)
        scrollToBottom()
    }

    /** Shows the server thread (oldest first). */
    fun setMessageList(threadData: List<ThreadDatum>?, isAddedNewPost: Boolean) {
        // Replaces the whole list, local entries added by addMessageItem included.
        commentList.clear()
        threadData?.forEach { thread ->
            val author = thread.usersId
            // The author's display name fills firstName, and isBackground defaults to true when
            // the server omits it.
            val message = Message(
                firstName = author?.userDisplayName ?: "",
                lastName = "",
                message = thread.message,
                time = thread.created,
                avatar = author?.profileImg ?: "",
                user_type = "",
                userColor = "",
                isBackground = thread.isBackground ?: true
            )
            // Image entries without a url are dropped. When none remain, imageList is left unset.
            val images = thread.images?.mapNotNull { it.url }?.let { ArrayList(it) }
            if (!images.isNullOrEmpty()) message.imageList = images
            commentList.add(message)
        }
        adapterComment?.notifyDataSetChanged()
        // The view scrolls only for a newly added post, so a plain reload keeps the reader's
        // place.
        if (isAddedNewPost) scrollToBottom()
    }

    private fun scrollToBottom() {
        // Posting waits for the pending layout, so the scroll reaches the row just added.
        svMainScroll?.post { svMainScroll?.fullScroll(NestedScrollView.FOCUS_DOWN) }
    }

    /**
     * From API TIRAMISU on, gallery access needs READ_MEDIA_IMAGES instead of
     * READ_EXTERNAL_STORAGE.
     */
    private val storagePermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    private fun pickImages() {
        // Without the permission, it only requests it and returns. onRequestPermissionsResult
        // calls pickImages again once it is granted.
        if (ContextCompat.checkSelfPermission(activity, storagePermission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(storagePermission), REQUEST_STORAGE_PERMISSION)
            return
        }
        // Allows picking several images at once, limited to content that can be opened as a
        // stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .addCategory(Intent.CATEGORY_OPENABLE)
        // The result goes to the host activity, which must forward it to activityResult.
        activity.startActivityForResult(Intent.createChooser(intent, context.getString(R.string.common_select_picture)), REQUEST_PICK_IMAGES)
    }

    /**
     * Only the first grant result is checked, since exactly one permission is requested.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_STORAGE_PERMISSION &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            pickImages()
        }
    }

    /** Picked images are decoded for the preview and sent. */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores other request codes, cancelled picks and empty results.
        if (requestCode != REQUEST_PICK_IMAGES || resultCode != Activity.RESULT_OK || data == null) return
        // Each pick replaces the previous set of Uris.
        imageListUri.clear()
        val clip = data.clipData
        // A multi-select result arrives in clipData; a single pick arrives in data.data.
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { imageListUri.add(it) }
        } else {
            data.data?.let { imageListUri.add(it) }
        }
        if (imageListUri.isEmpty()) return
        val bitmaps = ArrayList<Bitmap>()
        // Falls back to the context's resolver when the host passed none.
        val resolver = contentResolver ?: context.contentResolver
        imageListUri.forEach { uri ->
            try {
                resolver.openInputStream(uri)?.use { stream ->
                    val options = BitmapFactory.Options().apply { inSampleSize = 4 }
                    BitmapFactory.decodeStream(stream, null, options)?.let { bitmaps.add(it) }
                }
            } catch (e: Exception) {
                // An unreadable image is logged and left out of the preview; the others still go
                // on.
                Timber.e(e, "CommentsController: cannot read $uri")
            }
        }
        sendImages(bitmaps)
    }

    companion object {
        /**
         * Request codes that the forwarded callbacks match against.
         */
        const val REQUEST_PICK_IMAGES = 7101
        const val REQUEST_STORAGE_PERMISSION = 7102
    }
}
