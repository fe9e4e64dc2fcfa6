/*
 * Shows the details of one valet request to staff and lets them mark it as picked up. On creation,
 * the screen is first filled from the local notification record for the "service_id" extra. It
 * then fetches the full details from the server, which overwrite those fields and load the comment
 * thread into a CommentsController. Marking as picked up sends a remove request, flags the local
 * record as signed, and returns RESULT_OK to the caller. Activity and permission results are
 * forwarded to the controller so its comment input flows complete.
 */
package com.garlero.riseliving.ui.staff.valetDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.RemoveValetRequest
import com.garlero.riseliving.models.staff.RemoveValetResponse
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView

import javax.inject.Inject

import retrofit2.Call

class ValetDetailsActivity : BaseActivity() {
    // property / accessor forms the callers use
    @JvmName("getValetDetailsRequest_k") fun getValetDetailsRequest() = valetDetailsRequest

    @Inject
    lateinit var valetDetailsRequest: ValetDetailsRequest

    @Inject
    lateinit var serverAPI: ServerAPI

    /**
     * This controller is created with the activity but stays unusable until initChat hands it the
     * views; getDetails and the result callbacks depend on that having happened.
     */
    var comentsController = CommentsController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_valet_details)
        // Both fields are assigned from the app component here rather than injected. They must be
        // set before getDetails runs, because getDetails reads both.
        serverAPI = App.appComponent.serverAPI
        valetDetailsRequest = App.appComponent.valetDetailsRequest
        initUi()
        initChat()
        // Cached data is drawn before the network call starts, so the screen has content while
        // waiting; getDetails later replaces these same views.
        setQuickInfo()
        if (checkConnection()) {
            // The "is_add_comment" extra is passed through as isAddedNewPost to setMessageList.
            getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            // When offline, no request is made and the main layout is hidden instead of showing
            // partial data.
            findViewById<RelativeLayout>(R.id.mainLayout).invisible()
            Toast.makeText(this, getString(R.string.common_enable_internet), Toast.LENGTH_SHORT).show()
        }
        checkIsFromPush()
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().getStaffValetDetails())
    }

    override fun initUi() {
        findViewById<TextView>(R.id.tvValetUnitLabel).text =
                BaseUtil.getUnitString(this)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.btnPickedUp).setOnClickListener {
            markAsPickedUp()
        }
    }

    private fun markAsPickedUp() {
        findViewById<ProgressBar>(R.id.progressBar).visible()
        val request = RemoveValetRequest()
        // Removal goes through the resident API component, unlike the staff details call, which
        // uses the injected serverAPI.
        val serverResidentAPI = App.appResidentComponent.serverResidentAPI

        request.propertyId = dataManager.getPropertyId()
        // If the intent has no "service_id" extra, valetId is left null.
        request.valetId = intent?.getStringExtra("service_id")
        val call = serverResidentAPI.removeValetResponse(request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<RemoveValetResponse> {
            override fun onResponse(response: RemoveValetResponse?) {
                // Exceptions from hiding the spinner are swallowed, so the result handling below
                // still runs.
                try {
                    findViewById<ProgressBar>(R.id.progressBar).invisible()
                } catch (e: Exception) {
                }

                // Success needs a non-null response with code exactly 200. A response with code
                // 404, or a null response, falls to the else branch.
                val isSuccess =
                    if (response != null) (response.code != null && response.code == 200) else false
                if (isSuccess) {
                    // Only on success is the local record flagged, RESULT_OK set for the caller,
                    // and the button removed, so it cannot be pressed twice.
                    updateStatusInDb(true)
                    setResult(Activity.RESULT_OK)
                    findViewById<Button>(R.id.btnPickedUp).gone()
                    response?.message?.let { showDialogAlert(it, "Alert") }
                } else {
                    response?.message?.let { showSnackBarMessage(it) }
                }
            }

            // A failed call only clears the spinner; nothing is shown to the user and the button
            // stays visible for another try.
            override fun onFailure(
                call: Call<RemoveValetResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                try {
                    findViewById<ProgressBar>(R.id.progressBar).invisible()
                } catch (e: Exception) {
                }
            }

        })


    }

    /**
     * The cached notification is found by the same "service_id" extra, and its isSigned flag is
     * written back to the database.
     */
    private fun updateStatusInDb(signed: Boolean) {
        val id = intent?.getStringExtra("service_id")
        var itemDB: NotificationsStaffItem? = getDbHelper().getObjectById(id, NotificationsStaffItem()) as? NotificationsStaffItem
        itemDB?.isSigned = signed
        getDbHelper().saveObjectToDB(itemDB)
    }

    private fun initChat() {

        comentsController.initController(
            progressBar = findViewById(R.id.progressBar),
            context = applicationContext,
            nestedScrollView = findViewById(R.id.nestedScroll),
            serviceID = intent?.getStringExtra("service_id"),
            supportFragmentManager = supportFragmentManager,
            contentResolver = contentResolver,
            etComment = findViewById(R.id.etComment),
            ivSend = findViewById(R.id.ivSend),
            ivCamera = findViewById(R.id.ivCamera),
            window = window,
            activity = this,
            lifecycleScope = null,
            rvMessage = findViewById(R.id.rvChat)
        )

        comentsController.listener = object : CommentsController.Listener {
            override fun onCommentAdded() {
                // The count is rebuilt from the controller's current list size each time a comment
                // is added, in the same format getDetails uses.
                findViewById<TextView>(R.id.tvCommentsNumberValet).text =
                    "${comentsController.commentList.size} ${
                        resources.getString(
                            R.string.common_comment
                        )
                    }${Utils.processNumbers(comentsController.commentList.size)}"
            }
        }

        // Services category of the valet comment thread
        comentsController.addThreadRequest?.servicesCategoryId = "5629c4de3949c780667d5c5e"
    }

    fun getDetails(isAddedNewPost: Boolean) {
        showProgressBar(true)
        // The service id is copied into the shared injected request only when the extra is
        // present; otherwise any earlier value stays.
        intent?.getStringExtra("service_id")?.let { valetDetailsRequest.serviceId = it }
        // The auth token is sent as a Bearer header; a null token is interpolated as the text
        // "null".
        serverAPI.getDetailsValets("Bearer ${App.dataManager?.getAuthToken()}", valetDetailsRequest)
            .apply {
                ApiHelper.enqueueWithRetry(this, object : OnCallbackListener<ValetDetailsResponse> {
                    override fun onResponse(response: ValetDetailsResponse?) {
                        // Any response that is not code 200 leaves the views as they are, but the
                        // spinner is still cleared below.
                        if (response != null && response.code == 200) {
                            response.threadData?.let { it ->
                                comentsController.setMessageList(it, isAddedNewPost)
                                findViewById<TextView>(R.id.tvCommentsNumberValet).text =
                                    "${it.size} ${
                                        resources.getString(R.string.common_comment)
                                    }${
                                        Utils.processNumbers(
                                            it.size
                                        )
                                    }"
                            }


                            if (response.serviceData != null) {
                                response?.serviceData?.created?.let { it ->
                                    findViewById<TextView>(R.id.tvDate).text =
                                        TimeUtil.getDateFromLists(it)
                                }
                                // staffMessage wins when it is non-empty; for example, an empty
                                // staffMessage with message "Car ready" displays "Car ready".
                                findViewById<ExpandCollapseTextView>(R.id.tvInfo).displayExpandableText(
                                    if (!response?.serviceData?.staffMessage.isNullOrEmpty()) {
                                        response?.serviceData?.staffMessage
                                    } else {
                                        response?.serviceData?.message
                                    }
                                )
                                findViewById<TextView>(R.id.tvUserName).text =
                                    response?.serviceData?.usersId?.userDisplayName.toString()
                                try {
                                    ViewUtil.loadAvatarImage(
                                        response?.serviceData?.usersId?.profileImg,
                                        response?.serviceData?.usersId?.symbolName.toString(),
                                        findViewById<CircularImageView>(R.id.ivAvatar),
                                        applicationContext,
                                        findViewById<ProgressBar>(R.id.progressBarAvatar)
                                    )
                                } catch (e: Exception) {
                                }
                                findViewById<TextView>(R.id.tvValetID).text =
                                    response?.serviceData?.serviceNumber
                                findViewById<TextView>(R.id.tvUnit).text =
                                    response?.serviceData?.unitsId?.unitNumber
                            }

                            // The button appears only when isSigned is explicitly false and nobody
                            // cancelled. A null isSigned, or any cancelledBy value, leaves it as
                            // it was.
                            if (response?.serviceData?.isSigned == false && response?.serviceData?.cancelledBy == null) {
                                findViewById<Button>(R.id.btnPickedUp).visible()
                            }

                        }
                        // This runs on every non-null or null response, so the content and comment
                        // areas are always revealed again.
                        showProgressBar(false)
                    }

                    override fun onFailure(
                        call: Call<ValetDetailsResponse>?,
                        errorModel: ErrorModel?,
                        isRetryOption: Boolean
                    ) {
                        showProgressBar(false)
                    }
                })
            }
    }

    /**
     * While loading, the comment input and main container are hidden so stale or half-filled
     * content is not shown. The same progressBar view is also driven by markAsPickedUp and the
     * comments controller.
     */
    private fun showProgressBar(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.progressBar).visible()
            findViewById<View>(R.id.commentLayout).invisible()
            findViewById<ConstraintLayout>(R.id.main_cont).invisible()
        } else {
            findViewById<ProgressBar>(R.id.progressBar).invisible()
            findViewById<View>(R.id.commentLayout).visible()
            findViewById<ConstraintLayout>(R.id.main_cont).visible()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding is needed so the controller's camera or picker actions, started from this
        // activity, receive their results.
        comentsController.activityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission answers are passed on so the controller can continue any camera flow it
        // requested.
        comentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setQuickInfo() {

        try {
            val id = intent?.getStringExtra("service_id")
            // A missing record or a different stored type yields null, and the block below is
            // skipped.
            var itemDB: NotificationsStaffItem? = getDbHelper().getObjectById(id, NotificationsStaffItem()) as? NotificationsStaffItem

            itemDB?.also {
                // Cached data fills the same views as getDetails, but it uses the plain message
                // only and ignores any staff message.
                findViewById<ExpandCollapseTextView>(R.id.tvInfo).displayExpandableText(
                    it.message
                )
                it.usersId?.userDisplayName?.let { name ->
                    findViewById<TextView>(R.id.tvUserName).text =
                        name
                }
                it.created?.let { createdDate ->
                    findViewById<TextView>(R.id.tvDate)?.text = TimeUtil.getDateFromLists(createdDate)
                }
                ViewUtil.loadAvatarImage(
                    it.usersId?.profileImg,
                    it.usersId?.symbolName.toString(),
                    findViewById<CircularImageView>(R.id.ivAvatar),
                    applicationContext,
                    findViewById<ProgressBar>(R.id.progressBarAvatar)
                )
                // Loading the avatar from cache is not wrapped separately, so an exception here
                // skips this call; the outer catch only prints it.
                setLoadingProgressDialog(null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
