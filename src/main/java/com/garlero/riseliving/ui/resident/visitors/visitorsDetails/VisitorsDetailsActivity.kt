/*
 * Shows one visitor service entry and lets the viewer act on it. setQuickInfo first fills the
 * description, author, date and avatar from a locally stored notification item. getDetails then
 * loads the full service details from the server. setDetails overwrites those views, stores
 * guestId and kioskId, lists guest names and decides which actions to show, and the comment thread
 * goes to a CommentsController. A resident may approve or decline a pending entry, which sends the
 * stored ids. A non-resident with the lift setting enabled sees a lift code that can be fetched or
 * regenerated. initChat must run before onContentLoadStart because the details callback hands the
 * thread to the controller.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsDetails

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.staff.visitors.GetLiftCodeResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_visitors_details_resident.*

import org.jetbrains.anko.alert

import retrofit2.Call

/**
 * Screen for a single visitor entry, keyed throughout by the "service_id" intent extra.
 */
class VisitorsDetailsActivity : BaseActivity() {

    @Inject
    lateinit var serviceDetailsRequest: ServiceDetailsRequest

    /**
     * onCreate replaces this injected value with App.appResidentComponent.serverResidentAPI, so
     * confirmGuestEntryByResident uses that instance.
     */
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    /**
     * Owns the chat list, comment input and camera button; activity results and permission results
     * are forwarded to it.
     */
    var commentsController = CommentsController()

    /**
     * Filled by setDetails from the service data; while it stays empty, the confirm request is
     * flagged as a manual entry.
     */
    var guestId = ""

    /**
     * Set only when the entry's author has user type id 3 or 7; otherwise it is sent empty in the
     * confirm request.
     */
    var kioskId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitors_details_resident)
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        initUi()
        setQuickInfo()
        initChat()
        // Requests details only when connected; offline it just hides the progress bar.
        onContentLoadStart()
        checkIsFromPush()
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name depends on whether the current user is a resident or staff.
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.residentVisitorDetails)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorDetails)
        }
    }

    override fun initUi() {
        ivBack.setOnClickListener { onBackPressed() }

        btnApprove.setOnClickListener { confirmGuestEntryByResident(true) }
        btnDecline.setOnClickListener { confirmGuestEntryByResident(false) }
        // Passing true makes liftCodeAPICall call generateLiftCode instead of getLiftCode, so a
        // new code replaces the old one.
        llRefreshLiftCode.setOnClickListener {
            if (checkConnection()) {
                progressBar.visible()
                liftCodeAPICall(true)
            } else {
                onContentLoadEnd()
            }
        }

        try {
            progressBar.visible()
        } catch (e: Exception) {

        }
    }

    fun initChat() {
        commentsController.initController(
            progressBar,
            applicationContext,
            neestedScroll, intent.getStringExtra("service_id"),
            supportFragmentManager,
            contentResolver,
            etComment,
            ivSend,
            ivCamera,
            window,
            this,
            rvChat,
            null
        )

        commentsController.setListener(object : CommentsController.Listener {

            // Rebuilds the label from the controller's list size, e.g. three comments give "3 ",
            // the comment string, then whatever Utils.processNumbers returns for 3.
            override fun onCommentAdded() {
                tvComentsLikes.text =
                    commentsController.getCommentList().size.toString() +
                            " " + resources.getString(R.string.common_comment) +
                            Utils.processNumbers(commentsController.getCommentList().size)
            }
        })
    }

    /**
     * isAddedNewPost is passed through to the comments controller; it comes from the
     * "is_add_comment" extra. If the service_id extra is null, no request is made.
     */
    fun getDetails(isAddedNewPost: Boolean) {
        progressBar.visible()
        intent.getStringExtra("service_id")?.let {
            BaseServerDataHelper.getServiceDetails(
                applicationContext,
                it,
                this,
                object : BaseServerDataHelper.ListenerServiceDetails {
                    override fun onServiceDetailsLoadFinish(serviceDetailsResponse: ServiceDetailsResponse?) {
                        // Views are filled before the thread is handed to the controller, and both
                        // receive the same possibly null response.
                        setDetails(serviceDetailsResponse)
                        commentsController.setMessageList(
                            serviceDetailsResponse?.threadData,
                            isAddedNewPost
                        )
                        hideProgress()
                    }

                    override fun onServiceDetailsLoadFail() {
                        handleError()
                    }
                })
        }
        // Runs straight after the request call returns, whether or not the service_id extra was
        // present.
        hideProgress()

    }


    /**
     * The default false reads the existing code, and true generates a new one. Both calls use
     * App.serverResidentAPI and the service_id extra.
     */
    private fun liftCodeAPICall(isGenerateLiftCode: Boolean = false) {
        val call = if (isGenerateLiftCode) {
            App.serverResidentAPI.generateLiftCode(intent.getStringExtra("service_id"))
        } else {
            App.serverResidentAPI.getLiftCode(intent.getStringExtra("service_id"))
        }

        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GetLiftCodeResponse> {
                override fun onResponse(response: GetLiftCodeResponse?) {
                    if (response != null) {
                        // A non-null result shows the code and relabels the button "regenerate". A
                        // null result leaves the code view as it was and labels the button
                        // "generate". A null response changes neither and only hides the loader.
                        if (response.result != null) {
                            response.result?.code?.let {
                            }
                            tvLiftCode.text = "${response.result?.code}"
                            tvLiftCode.visible()
                            tvGenerateLiftCode.text =
                                resources.getString(R.string.visitor_regenerate_lift_code)
                        } else {
                            tvGenerateLiftCode.text =
                                resources.getString(R.string.visitor_generate_lift_code)
                        }
                    }
                    hideLoader()
                }

                override fun onFailure(
                    call: Call<GetLiftCodeResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // On failure the code view and button label stay as they were.
                    hideLoader()
                }
            })
    }

    /**
     * Every access is null-safe, so a null response still makes the content visible, with an empty
     * description and a comment count of 0. A thread of 2 items passes 2 both as the plural
     * quantity and as the format argument.
     */
    @SuppressLint("SetTextI18n")
    fun setDetails(
        serviceDetailsResponse: ServiceDetailsResponse?
    ) {
        neestedScroll.visible()
        toolbar.visible()
        hideLoader()
        tvDescription.text = serviceDetailsResponse?.serviceData?.message ?: ""
        tvComentsLikes.visible()
        tvComentsLikes.text = resources.getQuantityString(
            R.plurals.common_comment_count,
            serviceDetailsResponse?.threadData?.size ?: 0, serviceDetailsResponse?.threadData?.size ?: 0
        )

        // guestId is only overwritten when present, so a missing value keeps the previous one,
        // initially "".
        serviceDetailsResponse?.serviceData?.guestId?.let {
            guestId = it
        }

        val userTypeId = serviceDetailsResponse?.serviceData?.usersId
        // kioskId takes the author's id only for user type 3 or 7; any other type leaves it
        // unchanged.
        userTypeId?.id?.let { usersId ->
            when (userTypeId.userTypeId) {

                3, 7 -> {
                    kioskId = usersId
                }

            }
        }

        serviceDetailsResponse?.serviceData?.usersId?.userDisplayName?.let {
            tvUserName.text = it
        }

        // A missing creation date sets the text to null.
        tvDate.text = serviceDetailsResponse?.serviceData?.created?.let { TimeUtil.getDateFromLists(it) }

        ViewUtil.loadAvatarImage(
            serviceDetailsResponse?.serviceData?.usersId?.profileImg,
            serviceDetailsResponse?.serviceData?.usersId?.symbolName,
            ivAvatar,
            applicationContext,
            progressBarAvatar
        )

        ViewUtil.showImagesInViewPager(
            vpImages, indicator,
            serviceDetailsResponse?.serviceData?.images,
            applicationContext,
            supportFragmentManager
        )

        addGuestToContainer(serviceDetailsResponse)

        // Buttons appear only when isConfirmByResident is exactly false, validPass is exactly
        // false and the user is a resident. For example, a null isConfirmByResident falls to the
        // outer else and hides them.
        if (serviceDetailsResponse?.serviceData?.isConfirmByResident == false) {
            if (serviceDetailsResponse.serviceData?.validPass == false && dataManager.isResident()) {
                llButtons.visible()
            } else {
                llButtons.gone()
            }
        } else {
            llButtons.gone()
        }

        // The lift code section is only considered for approved visitors; otherwise this method
        // leaves its visibility untouched.
        if (serviceDetailsResponse?.serviceData?.isVisitorApproved == true) {
            if (serviceDetailsResponse.serviceData?.isVisitorApproved == true) {
                isGenerateLiftCodeEnable()
            }
        }

        // addLinks works on the text already set, so it must run after tvDescription is filled.
        Linkify.addLinks(tvDescription, Linkify.ALL)
    }

    /**
     * The container is cleared first so repeated loads do not duplicate names. Each name becomes a
     * grey TextView with 10dp top and bottom margins. A null list hides the container, while an
     * empty list leaves it visible with no children.
     */
    private fun addGuestToContainer(serviceDetailsResponse: ServiceDetailsResponse?) {
        guest_cont.removeAllViews()
        val nameList = serviceDetailsResponse?.serviceData?.guestNames
        if (nameList != null) {
            for (name in nameList) {
                val guestName = TextView(applicationContext)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = ViewUtil.dpToPx(10, applicationContext)
                layoutParams.bottomMargin = ViewUtil.dpToPx(10, applicationContext)
                guestName.layoutParams = layoutParams
                guestName.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey))
                guestName.text = name.toString()
                guest_cont.addView(guestName)
            }
        } else {
            guest_cont.gone()
        }
    }

    /**
     * true approves and false declines. guestId and kioskId come from the last setDetails call, so
     * before details load they are still "".
     */
    private fun confirmGuestEntryByResident(confirmStatus: Boolean) {
        showProgress()
        val confirmGuestEntryByResidentRequest = ConfirmGuestEntryByResidentRequest()
        confirmGuestEntryByResidentRequest.confirmStatus = confirmStatus
        confirmGuestEntryByResidentRequest.guestId = guestId
        confirmGuestEntryByResidentRequest.kiosId = kioskId
        confirmGuestEntryByResidentRequest.serviceId = intent.getStringExtra("service_id")
        confirmGuestEntryByResidentRequest.loggedinuserid = dataManager.getUserId()

        // manualEntry is only set when there is no guest id; otherwise it keeps the request
        // object's default.
        if (guestId.isEmpty()) {
            confirmGuestEntryByResidentRequest.manualEntry = true
        }


        val call = serverAPIResident.confirmGuestEntryByResident(confirmGuestEntryByResidentRequest)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
                override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {

                    try {



                        // Only code 200 hides the buttons and shows the "sent" alert. Any other
                        // code just hides progress, leaving the buttons in place with no message.
                        if (response?.code == 200) {
                            llButtons.gone()
                            showDialogAlert(resources.getString(R.string.common_sent),"")
                        }
                    } catch (e: Exception) {
                        showDialogAlert(
                            resources.getString(R.string.common_unexpected_error),
                            resources.getString(R.string.common_alert)
                        )
                    }

                    hideProgress()
                }

                override fun onFailure(
                    call: Call<ConfirmGuestEntryByResidentResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // A failed call leaves the buttons visible so the user can try again.
                    hideProgress()
                }
            })
    }

    /**
     * alertText.toString() turns a null text into "null". The dialog cannot be dismissed by
     * tapping outside, and any exception while building or showing it is swallowed.
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        try {
            alert(alertText.toString(), title) {
              positiveButton(R.string.common_ok, VisitorsDetailsActivityShowDialogAlertDClosure1x1(this@VisitorsDetailsActivity))
            }.show().setCanceledOnTouchOutside(false)
        } catch (exception: Exception) {
        }
    }

    /**
     * The controller receives results after the base class, e.g. a picked or captured image for a
     * comment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        commentsController.activityResult(requestCode, resultCode, data)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        commentsController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * invisible keeps the bar's layout space, unlike onContentLoadEnd, which uses gone.
     */
    fun hideLoader() {
        try {
            progressBar.invisible()
        } catch (e: Exception) {

        }
    }

    /**
     * Shows cached data so the screen has content before the network response arrives. The item
     * type is picked by role, and the as? cast yields null for a mismatched object, in which case
     * nothing is filled. On IllegalStateException the content is hidden until setDetails makes it
     * visible again.
     */
    @SuppressLint("SetTextI18n")
    fun setQuickInfo() {
        try {
            if (dataManager.isResident()) {
                val item = dbHelper.getObjectById(
                    intent.getStringExtra("service_id"),
                    NotificationsResidentItem()
                ) as? NotificationsResidentItem

                if (item != null) {
                    tvDescription.text = item.message ?: ""

                    item.usersId?.userDisplayName?.let {
                        tvUserName.text = it
                    }

                    item.created?.let {
                        tvDate?.text = TimeUtil.getDateFromLists(it)
                    }

                    item.usersId?.profileImg?.let {
                        ViewUtil.loadAvatarImage(
                            it,
                            item.usersId?.symbolName,
                            ivAvatar,
                            applicationContext,
                            progressBarAvatar
                        )
                    }
                }
            } else {
                val item = dbHelper.getObjectById(
                    intent.getStringExtra("service_id"),
                    NotificationsStaffItem()
                ) as? NotificationsStaffItem

                if (item != null) {

                    tvDescription.text = item.message ?: ""

                    item.usersId?.userDisplayName?.let {
                        tvUserName.text = it
                    }

                    item.created?.let {
                        tvDate?.text = TimeUtil.getDateFromLists(it)
                    }

                    item.usersId?.profileImg?.let {
                        ViewUtil.loadAvatarImage(
                            it,
                            item.usersId?.symbolName,
                            ivAvatar,
                            applicationContext,
                            progressBarAvatar
                        )
                    }
                }
            }
        } catch (exception: IllegalStateException) {
            neestedScroll.invisible()
            toolbar.invisible()
        }
    }

    /**
     * The "is_add_comment" extra defaults to false when absent.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            getDetails(intent.getBooleanExtra("is_add_comment", false))
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        progressBar.gone()
    }

    /**
     * Enabled only for non-residents whose lift setting is true. Both views are shown and the
     * existing code is read, not generated. When offline the views stay shown without a code.
     */
    fun isGenerateLiftCodeEnable() {
        if (!dataManager.isResident() && dataManager.isLiftEnableSetting() != null && dataManager.isLiftEnableSetting() == true) {
            llLiftCode.visible()
            llRefreshLiftCode.visible()
            if (checkConnection()) {
                liftCodeAPICall()
            }
        } else {
            llLiftCode.gone()
            llRefreshLiftCode.gone()
        }
    }

}
