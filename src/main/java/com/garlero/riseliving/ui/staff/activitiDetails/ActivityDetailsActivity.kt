/*
 * Shows one staff activity and its comment thread. onCreate takes its request objects and
 * ServerAPI from App.appComponent, sets up the views, and hands the comment views to a
 * CommentsControllerActivity. It then shows a cached preview and, when online, fetches the full
 * details with ApiHelper.enqueueWithRetry, filling the views in the callback. The email button
 * builds a send intent from the text the views already hold and the controller's comment list, so
 * its content depends on getDetails having run. Comment image loads share a counter with
 * generateEmail, and the last load to end starts the email with the collected image Uris attached.
 */
package com.garlero.riseliving.ui.staff.activitiDetails

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ActivityDetailsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.community.marketplaceDetails.Message
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.resident.helper.coments.CommentsControllerActivity
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.ImageSliderListAdapter
import com.garlero.riseliving.utils.TimeUtil.Companion.getDateByFormat
import com.garlero.riseliving.utils.TimeUtil.Companion.getDateFromLists
import com.garlero.riseliving.utils.TimeUtil.Companion.getTimePostfix
import com.garlero.riseliving.utils.Utils.getStringLabelWithColon
import com.garlero.riseliving.utils.Utils.processNumbers
import com.garlero.riseliving.utils.ViewUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_activity_details.*

import retrofit2.Call

@SuppressLint("SetTextI18n")
class ActivityDetailsActivity : BaseActivity() {
    // property / accessor forms the callers use
    @JvmName("getActivityDetailsRequest_k") fun getActivityDetailsRequest() = activityDetailsRequest
    @JvmName("getAddActivityComentRequest_k") fun getAddActivityComentRequest() = addActivityComentRequest
    /**
     * Each of these three fields is assigned again in onCreate from App.appComponent before any
     * other use, so the component's instances are the ones used.
     */
    @Inject
    lateinit var activityDetailsRequest: ActivityDetailsRequest

    @Inject
    lateinit var serverAPI: ServerAPI

    @Inject
    lateinit var addActivityComentRequest: AddActivityComentRequest

    /**
     * Owns the comment list. The comment count label and the comment section of the email both
     * read their numbers from this list.
     */
    var commentsController = CommentsControllerActivity()

    /**
     * This list collects Uris of the downloaded activity images for the share intent. It only ever
     * grows and is never cleared here.
     */
    var urisImages: ArrayList<Uri?> = arrayListOf()

    /**
     * The email being composed, the Uris of its comment images, which each email loads afresh, and
     * the count of their loads still running.
     */
    private var emailIntent: Intent? = null
    private val urisCommentImages: ArrayList<Uri?> = arrayListOf()
    private var commentImagesToLoad = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity_details)
        serverAPI = App.appComponent.serverAPI
        activityDetailsRequest = App.appComponent.activityDetailsRequest
        addActivityComentRequest = App.appComponent.addActivityComentRequest

        // initUi hides the scroll view and toolbar first. setQuickInfo shows them again if the
        // cached item loads, and a successful response shows them once more, so this order
        // matters.
        initUi()
        initChat()
        setQuickInfo()
        if (checkConnection()) {
            // The is_add_comment extra is only passed on, through getDetails, to
            // setMessageListActivity once the comments arrive.
            getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            Toast.makeText(
                this,
                R.string.common_enable_internet, Toast.LENGTH_SHORT
            ).show()
        }

        // Runs whether or not the details request was sent.
        checkIsFromPush()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffActivityDetails)
    }

    fun initChat() {
        // The controller gets the service_id extra and this screen's progress, scroll, input,
        // send, camera and list views, with null as the last argument. initAddThreadRequest
        // repeats the id once the details arrive.
        commentsController.initController(this.progress, this.applicationContext, this.neested_scroll,
            intent.getStringExtra("service_id"), this.supportFragmentManager, this.contentResolver,
            this.etComment, this.ivSend, this.ivCamera, this.window, this, rvChat, null)

        commentsController.setListener(object : CommentsController.Listener{
            override fun onCommentAdded() {
                // The count is taken again from the controller's list. For example, 3 comments
                // gives "3 ", then the comment label, then whatever processNumbers returns for 3.
                tvComments.text =
                    commentsController.commentList.size.toString() + " " + resources.getString(R.string.common_comment) + processNumbers(commentsController.commentList.size)
            }
        })

    }

    /**
     * Everything starts hidden. The unit, location and category rows appear only for type 2, and
     * the unsafe and corrective rows only for category 4.
     */
    override fun initUi() {
        tvActivityDetailUnit.text = BaseUtil.getUnitString(this)
        ivBack.setOnClickListener { onBackPressed() }
        neested_scroll.invisible()
        toolbar.invisible()
        progress.invisible()
        llCategory.gone()
        llUnit.gone()
        llLocation.gone()
        llUnsafe.gone()
        llCorrective.gone()
        ivEmail.setOnClickListener {
            generateEmail()
        }
    }

    /**
     * isAddedNewPost is used only by setMessageListActivity. A missing or empty service_id ends
     * here with an error bar and no request is sent.
     */
    fun getDetails(isAddedNewPost: Boolean) {
        activityDetailsRequest.activityID = (intent.getStringExtra("service_id"))

        if (activityDetailsRequest.activityID.isNullOrEmpty()) {
            displayErrorSnackBarWithDismiss(resources.getString(R.string.alert_message_content_not_found))
            return
        }
        // Progress is hidden again in onResponse for any response, and through hideProgress on
        // failure.
        progress.visible()

        ApiHelper.enqueueWithRetry(
            serverAPI.getActivityDetails(activityDetailsRequest),
            object : OnCallbackListener<ActivityDetailsResponse> {
                override fun onResponse(response: ActivityDetailsResponse?) {
                    // A null response or a code other than 200 skips all of the filling below, but
                    // still reaches the lines that show main_layout and hide progress.
                    if (response != null && response.code == 200) {
                        neested_scroll.visible()
                        toolbar.visible()
                        tvComments.text = response.result?.groupComments?.size.toString() + " " + resources.getString(R.string.common_comment) +
                                processNumbers(response.result?.groupComments?.size)
                        // The controller receives the comment list only when it is non-null, so a
                        // response without comments leaves the controller's list as it was.
                        response.result?.groupComments?.let {
                            commentsController.setMessageListActivity(
                                it,
                                isAddedNewPost
                            )
                        }

                        // initAddThreadRequest runs only after the message list has been handed
                        // over.
                        intent.getStringExtra("service_id")?.let {
                            commentsController.initAddThreadRequest(
                                it
                            )
                        }

                        tvUserName.text = response.result?.createdBy?.getUserDisplayName().toString()
                        response.result?.created?.let { tvDate.text = getDateFromLists(it) }

                        response.result?.createdBy?.let {
                            ViewUtil.loadAvatarImage(
                                it.profileImg,
                                it.getSymbolName(),
                                ivAvatar, this@ActivityDetailsActivity.applicationContext, progressBarAvatar
                            )
                        }

                        response.result?.created?.let {
                            // The pattern is the weekday, month and day, followed by whatever time
                            // pattern getTimePostfix returns for this context.
                            tvDateActivity.text = getDateByFormat(
                                "EEE, MMM d, " + getTimePostfix(
                                    this@ActivityDetailsActivity.applicationContext
                                ),
                                it,
                                this@ActivityDetailsActivity
                            )
                        }

                        tvTitle.text = " " + response.result?.title
                        tvDescription.displayExpandableText(response.result?.content)

                        // Type 1 shows only the normal status. Type 2 also reveals the unit,
                        // location and category rows and fills in the category. Any other type
                        // leaves the status text empty.
                        if (response.result?.type == 1) {
                            tvStatus.text = resources.getString(R.string.common_normal)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@ActivityDetailsActivity,
                                    R.color.green
                                )
                            )
                        } else if (response.result?.type == 2) {
                            tvStatus.text = " " + resources.getString(R.string.incident)
                            tvStatus.setTextColor(
                                ContextCompat.getColor(
                                    this@ActivityDetailsActivity,
                                    R.color.red
                                )
                            )
                            tvUnit.text = " " + response.result?.unitNumber
                            tvLocation.text = " " + response.result?.location

                            // Categories 2, 3 and 4 map to labels. Any other value leaves
                            // tvCategory unchanged, so its row and the email show it empty.
                            when (response.result?.category) {
                                3 -> tvCategory.text =  resources.getString(R.string.general_liability)
                                2 -> tvCategory.text =  resources.getString(R.string.property_damage)
                                4 -> tvCategory.text =  resources.getString(R.string.employee_sickness)
                            }
                            tvCategoryLabel.text = getStringLabelWithColon(this@ActivityDetailsActivity, R.string.common_category)
                            llUnit.visible()
                            llLocation.visible()
                            llCategory.visible()
                        }

                        // This is checked apart from the type, so category 4 shows the unsafe
                        // condition and corrective action rows even when the type is not 2.
                        if (response.result?.category == 4) {
                            llUnsafe.visible()
                            llCorrective.visible()
                            tvCorrectiveAction.text = response.result?.correctiveAction
                            tvUnsafe.text = response.result?.unsafeCondition
                        }

                        // Only the urls go to the slider. The bitmap loads below use baseUrl plus
                        // the same url.
                        val images: ArrayList<String> = arrayListOf()
                        response.result?.images?.forEach { item -> images.add(item.url) }

                        if (images.isEmpty()) {
                            vpImages.gone()
                        } else {
                            vpImages.adapter =
                                ImageSliderListAdapter(
                                    this@ActivityDetailsActivity.applicationContext,
                                    images, supportFragmentManager, false
                                )
                            indicator.setIndicatorViewPager(vpImages)
                        }
                        // Each image is also loaded at 200dp square and handed to a listener built
                        // on this activity. When images is null, nothing is loaded.
                        response.result?.images?.forEach {
                            ImageLoader.loadBitmapWithListener(baseUrl + it.url, resources.getDimensionPixelSize(R.dimen.dimen_200dp), resources.getDimensionPixelSize(R.dimen.dimen_200dp), true,
                                ActivityDetailsActivityGetDetailsOnResponseClosure1x7x1(this@ActivityDetailsActivity)
                            )
                        }
                    }
                    main_layout.visible()
                    progress.invisible()
                }

                override fun onFailure(
                    call: Call<ActivityDetailsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }
            })

    }

    /**
     * The text comes from the views rather than from the response. Rows that stay gone still
     * appear in the body, with whatever text their views hold.
     */
    private fun generateEmail() {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE, Uri.fromParts("mailto","support@company.example", null))
        // The type is set after constructing the intent. It describes the attached image stream;
        // setting it clears the mailto Uri, so the address goes in EXTRA_EMAIL, where mail apps
        // read the recipient of a send.
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        // The body has eight lines: the description first, then category, title, unit, location,
        // created time, corrective action and unsafe condition. Each is a label followed by the
        // view's current text.
        val details =
            "${tvDescription.text} \n\n" +
                "${getStringLabelWithColon(
            this@ActivityDetailsActivity,
            R.string.common_category
        )} ${tvCategory.text} \n" +
                "${getStringLabelWithColon(
            this@ActivityDetailsActivity,
            R.string.common_title
        )} ${tvTitle.text} \n" +
                "${BaseUtil.getUnitString(this@ActivityDetailsActivity)}: ${tvUnit.text} \n" +
                "${getStringLabelWithColon(
            this@ActivityDetailsActivity,
            R.string.common_location
        )} ${tvLocation.text} \n" +
                "${getStringLabelWithColon(
            this@ActivityDetailsActivity,
            R.string.created_at
        )} ${tvDateActivity.text} \n" +
                "${getStringLabelWithColon(
            this@ActivityDetailsActivity,
            R.string.corrective_action
        )} ${tvCorrectiveAction.text} \n" +
                "${getStringLabelWithColon(
            this@ActivityDetailsActivity,
            R.string.unsafe_condition
        )} ${tvUnsafe.text} \n"
        // One load is counted until getComments has started them all, so a comment image that
        // loads at once cannot start the email early.
        emailIntent = intent
        // Cleared for each email, so only this email's comment images are attached.
        urisCommentImages.clear()
        commentImagesToLoad = 1
        // With an empty list, count is -1 and position is 0, so getComments returns the empty
        // string at once. With 2 comments it visits positions 0 and 1.
        val comments = "${getComments(commentsController.commentList.size - 1, 0, "")}"

        // The text is put on the intent before the held count is released, so an email started by
        // the final decrement already carries it.
        intent.putExtra(Intent.EXTRA_TEXT, "$details\n \n$comments")
        // Releases the one count set above. With no comment images, this drops the counter from 1
        // to 0 and starts the email right here.
        onCommentImageLoaded()
    }

    // The last comment image load to end starts the email. Its attachments are the activity images
    // loaded so far and this email's comment images.
    private fun onCommentImageLoaded() {
        // Example: two comment images make the count 1 + 2 = 3. The release in generateEmail and
        // the two finished loads bring it to 0, and whichever comes last starts the intent. Errors
        // also decrement, so a failed image simply drops out of the attachments.
        if (--commentImagesToLoad == 0) emailIntent?.let {
            // A new list is built so the extra holds the activity images first, then the comment
            // images.
            it.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(urisImages + urisCommentImages))
            startActivity(it)
        }
    }

    // Appends the numbered comments from position to count and queues each comment image for attachment.
    private fun getComments(count: Int, position: Int, comments: String): String {
        // The recursion ends once position passes count, returning the text built so far.
        if (position > count) {
            return comments
        }

        // Numbering starts at 1. Position 0 gives the comment label, then 1, then that comment's
        // message, and a newline.
        val message =
            "$comments${resources.getString(R.string.common_comment)} ${position.plus(1)} ${commentsController.commentList[position].message}\n"

        val commentImages = commentsController.commentList[position].imageList
        commentImages?.forEach {
            // Counted before the load begins, so the counter already covers this image whenever
            // its listener runs.
            commentImagesToLoad++
            ImageLoader.loadBitmapWithListener(baseUrl + it, resources.getDimensionPixelSize(R.dimen.dimen_200dp), resources.getDimensionPixelSize(R.dimen.dimen_200dp), true,
                object : OnBitmapLoadListener {
                    override fun onBitmapError() {
                        onCommentImageLoaded()
                    }

                    // The bitmap arrives through the listener; the email waits for the last one.
                    override fun onBitmapSuccess(resource: Bitmap) {
                        urisCommentImages.add(ViewUtil.getImageUri(applicationContext, resource))
                        onCommentImageLoaded()
                    }

                }
            )
        }

        // Each comment adds one recursive call, carrying the text built so far in comments.
        return getComments(count, position + 1, message)
    }

    /**
     * After the base class handles them, both activity results and permission results are passed
     * on unchanged to the comment controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        commentsController.activityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        commentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setQuickInfo() {
        try {
            // Reads the item cached under the service_id. If the stored object is not an
            // ActivityItem, item is null and the views below get null values.
            val item = dbHelper.getObjectById(this.intent.getStringExtra("service_id"), ActivityItem()) as? ActivityItem?

            tvDescription.displayExpandableText(item?.content)
            tvUserName.text = item?.createdBy?.userDisplayName

            item?.created?.let {
                tvDate?.text = getDateFromLists(it)
            }

            // Called even when no cached item was found.
            ViewUtil.loadAvatarImage(
                item?.createdBy?.profileImg,
                item?.createdBy?.symbolName.toString(),
                ivAvatar, applicationContext, progressBarAvatar
            )

            neested_scroll.visible()
            toolbar.visible()

        } catch (exception: IllegalStateException) {
            // An IllegalStateException from the lookup or the view calls keeps the preview hidden
            // until a successful response shows the views.
            neested_scroll.invisible()
            toolbar.invisible()
        }
    }

}
