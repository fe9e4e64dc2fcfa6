/*
 * Shows one visitor authorization to a resident. It loads the guest record and visit passes from
 * the resident API, fills the profile, contact, host and notes views, and offers mail, SMS, dial,
 * edit and delete actions. onCreate builds the views and the adapter first. Then getGuestDetails
 * (keyed by the "service_id" extra) and getOtherDetails (keyed by "guest_id" or by the first
 * response's guestId) run asynchronously and write into the same contact views, so whichever
 * answers last sets the shared rows. The first response is also stored in Realm and the local
 * database, and it fills the fields that the mail, SMS and dial actions read.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_visitor_details.*

import org.jetbrains.anko.alert

import retrofit2.Call

class GuestDetailsActivity : BaseActivity() {

    /**
     * Both injected fields are also assigned directly from App.appResidentComponent in
     * initializeUI. That must run before any request uses serverAPIResident.
     */
    @Inject lateinit var serverAPIResident: ServerResidentAPI
    @Inject lateinit var serviceDetailsRequest: ServiceDetailsRequest

    /**
     * Latest guest-details response. Until getGuestDetails answers it is null, so the mail and SMS
     * actions pass a null visit list and setGuestCreatedDate shows nothing.
     */
    var guestDetailsResponse: GuestDetailsResponse? = null
    /**
     * Passed to EditGuestFragment as it stands; nothing here sets it to true.
     */
    var isEditedOnce = false
    /**
     * The same list instance is handed to the adapter in setAdapter, so it is cleared and refilled
     * in place. Assigning a new list would not reach the adapter.
     */
    var visitList: ArrayList<VisitInfo> = ArrayList()
    /**
     * Filled from the "service_id" extra; while it stays empty, getGuestDetails is skipped.
     */
    private var scheduleId: String = ""
    var guestId: String = ""
    /**
     * These values default to empty and are overwritten only when the response holds a non-null
     * value, so a missing field keeps the previous value. The mail, SMS and dial actions read
     * them.
     */
    var phone: String = ""
    var firstName: String = ""
    var residentAddress: String = ""
    var validityString: String = ""
    var profileLink: String = ""
    var residentFirstName: String = ""
    var residentLastName: String = ""
    var adapter: VisitPassRVAdapter? = null
    /**
     * Kept in the companion object, so one flag is shared by all instances and outlives any single
     * activity. initializeUI resets it from the "IS_EDITED" extra each time an instance is
     * created.
     */
    companion object{
        private var isDetailsEdited: Boolean=false
        var isVisitorDetailsEdited: Boolean
            get() = isDetailsEdited
            set(value) {
                Companion.isDetailsEdited = value
            }

    }

    /**
     * The order matters: initializeUI assigns the API object and the adapter that the requests in
     * fetchDataFromServer use. Click listeners can follow because both requests answer
     * asynchronously.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_details)
        initializeUI()
        fetchDataFromServer()
        setOnClickListeners()
    }

    /**
     * With no connection only a toast appears, and the content stays invisible. Each extra read is
     * wrapped so that a failure leaves its id empty, and an empty id skips its request. When both
     * extras exist, getOtherDetails runs here and again from the getGuestDetails response.
     */
    private fun fetchDataFromServer() {
        if (checkConnection()) {
            try {
                intent.getStringExtra("service_id")?.let { scheduleId = it }
            } catch (e: Exception) {
            }
            if (scheduleId.isNotEmpty()) {
                getGuestDetails()
            }
            try {
                intent.getStringExtra("guest_id")?.let { guestId = it }
            } catch (e: Exception) {
            }
            if (guestId.isNotEmpty()) {
                getOtherDetails(guestId)
            }
        } else Toast.makeText(this, getString(R.string.common_enable_internet), Toast.LENGTH_SHORT).show()

    }

    private fun initializeUI() {
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        serviceDetailsRequest = App.appResidentComponent.serviceDetailsRequest
        // Provisional label text; getGuestDetails rebuilds it with a colon when
        // dbHelper.isSchlageProperty() is true.
        tvUnitLockAccessView.text = String.format(resources.getString(R.string.visitor_unit_lock_access), BaseUtil.getUnitString(this))
        isVisitorDetailsEdited = intent.getBooleanExtra("IS_EDITED", false)
        // The content stays invisible until one of the two requests answers. The secondary phone,
        // secondary email and notes rows stay hidden until a response carries those values.
        svMainScroll.invisible()
        llPhoneSecond.gone()
        llEmailSecond.gone()
        llNotesStaff.gone()
        tvCategoryView?.text= Utils.getStringLabelWithColon(this, R.string.common_category)
        tvEmailLabel?.text= Utils.getStringLabelWithColon(this, R.string.common_primary_email)
        tvEmailSecondLabel.text= Utils.getStringLabelWithColon(this, R.string.common_secondary_email)
        tvSpecialInstructionLabel.text= Utils.getStringLabelWithColon(this, R.string.visitor_special_instructions)
        tvPhoneLabel.text= Utils.getStringLabelWithColon(this, R.string.common_primary_phone_number)
        tvPhoneSecondLabel.text= Utils.getStringLabelWithColon(this, R.string.common_secondary_phone_number)
        checkIsFromPush()
        // The snackbar appears only when the extra is present and true; a missing extra falls back
        // to false.
        if (intent.hasExtra("SHOW_EXISTING_GUEST_TIP") &&
                intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP", false))
            SnackbarUtil.displaySnackbarLongTime(
                    root_view,
                    resources.getString(R.string.visitor_existing_scheduling_message)
            )
        setAdapter()

    }


    /**
     * The adapter holds the visitList reference, and getGuestDetails later refills that list and
     * calls notifyDataSetChanged.
     */
    private fun setAdapter() {
        adapter= VisitPassRVAdapter(visitList)
        rvVisitorPassDetail.adapter=adapter
    }

    fun setOnClickListeners() {
        ivBack.setOnClickListener {
            onBackPressed()
        }

        // Mails the address currently shown in tvEmail, which either response may have set, using
        // firstName and profileLink from getGuestDetails.
        btnSendEmail.setOnClickListener {
            BaseUtil.sendVisitorInviteMail(this,tvEmail.text.toString(),firstName,profileLink,guestDetailsResponse?.results?.visits)
        }
        btnSendMessage.setOnClickListener {
            // Until getGuestDetails fills phone, the URI is "smsto:" with no number.
            val smsUri = Uri.parse("smsto:$phone")
            val intent = Intent(Intent.ACTION_SENDTO, smsUri)
            intent.putExtra("sms_body", BaseUtil.getNewVisitorInviteMailDescription(firstName,profileLink,guestDetailsResponse?.results?.visits))
            startActivity(intent)
        }
        llEmail.setOnClickListener {
            BaseUtil.sendVisitorInviteMail(this,tvEmail.text.toString(),firstName,profileLink,guestDetailsResponse?.results?.visits)
        }
        // The secondary email row sends to the secondary address read from tvEmailSecond.
        llEmailSecond.setOnClickListener {
            BaseUtil.sendVisitorInviteMail(this,tvEmailSecond.text.toString(),firstName,profileLink,guestDetailsResponse?.results?.visits)
        }

        llPhone.setOnClickListener {
            runCall(phone)

        }
        // Each phone row dials the number it displays.
        llPhoneSecond.setOnClickListener {
            runCall(tvPhoneSecond.text.toString())
        }

        ivEdit.setOnClickListener {
            showEditGuestFragment()
        }

    }

    /**
     * Logged on every resume, including a return from the edit screens started from this activity.
     */
    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.residentGuestDetails)

    }

    /**
     * An empty number shows an alert instead of opening the dialer. ACTION_DIAL opens the dialer
     * with the number filled in but does not place the call, so no call permission is involved.
     */
    private fun runCall(number: String) {
        if (number.isEmpty()) {
            showDialogAlert(resources.getString(R.string.common_no_phone_number))
        } else {
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(this, callIntent, null)
        }
    }

    /**
     * The bottom actions come back through the listener. Delete first asks for confirmation in an
     * alert whose buttons come from GuestDetailsActivityShowEditGuestFragmentOnDeleteClosure1x1,
     * which receives this activity.
     */
    private fun showEditGuestFragment() {
        val dialogFragment = EditGuestFragment(
                isEditedOnce
        ).also {
            it.setListener(object : EditGuestFragment.Listener {
                override fun onDelete() {
                    alert(
                            resources.getString(R.string.visitor_delete_confirmation),
                            null,
                            GuestDetailsActivityShowEditGuestFragmentOnDeleteClosure1x1(this@GuestDetailsActivity)
                    ).show()
                }

                override fun onEditSchedule() {
                    // Forwards the two ids this activity was started with and marks the schedule
                    // screen as an edit. `intent` here is this activity's intent, and the screen
                    // is started from applicationContext.
                    val bundle = Bundle()
                    bundle.putString(
                            "service_id",
                            intent.getStringExtra("service_id")
                    )

                    bundle.putString("guest_id", intent.getStringExtra("guest_id"))

                    bundle.putBoolean(
                            "is_edit_guest",
                            true
                    )
                    BaseUtil.startActivity(
                            applicationContext,
                            GuestDetailsScheduleActivity::class.java,
                            bundle
                    )
                }

                override fun onEditInfo() {
                    val bundle = Bundle()
                    // The key is "guestId", not the "guest_id" extra this activity reads, and the
                    // value comes from the loaded response, so it is null before getGuestDetails
                    // answers.
                    bundle.putString("guestId", guestDetailsResponse?.results?.guestId)
                    BaseUtil.startActivityWhithoutHistory(applicationContext, EditGuestInfoActivity::class.java, bundle)
                }
            })
        }
        dialogFragment.show(supportFragmentManager, "edit_guest")
    }

    /**
     * Any non-null response counts as done. The local Guest records whose scheduleId equals the
     * "service_id" extra are removed, and the server message is shown with isDeleted set to true.
     * If the message is null, no dialog appears. A null response goes to handleError.
     */
    fun deleteVisitor() {
        showProgress()
        val request = DeleteGuestAuthorizationRequest()
        request.scheduleId = intent.getStringExtra("service_id")
        val call = serverAPIResident.deleteGuestAuthorization(request)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<DeleteGuestAuthorizationResponse> {
            override fun onResponse(response: DeleteGuestAuthorizationResponse?) {
                hideProgress()
                when {
                    response != null -> {
                        intent.getStringExtra("service_id")?.let {
                            dbHelper.removeObjectByField("scheduleId", it, Guest())
                        }

                        response.message?.let { showDialogAlert(it, true) }

                    }
                    else -> handleError()
                }
            }

            override fun onFailure(call: Call<DeleteGuestAuthorizationResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    /**
     * Shown only while the activity is not finishing. It cannot be dismissed by an outside touch
     * or by back, so the user leaves it only through the buttons that
     * GuestDetailsActivityShowDialogAlertAlertDialogClosure builds from isDeleted.
     */
    fun showDialogAlert(alertText: String?, isDeleted: Boolean = false) {
        val dialog = alert(alertText.toString(), resources.getString(R.string.common_alert), GuestDetailsActivityShowDialogAlertAlertDialogClosure(isDeleted, this)).apply {
            if (!isFinishing) {
                show().apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            }
        }
    }

    /**
     * Codes 200 and 401 both take the display path. Any other code shows the server message if one
     * exists, and a null response goes to handleError. The scroll view is made visible as soon as
     * any response arrives.
     */
    private fun getGuestDetails() {
        showProgress()
        val sharedPreferences = applicationContext.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        val guestDetailsRequest = GuestDetailsRequest()
        guestDetailsRequest.guestId = intent.getStringExtra("service_id")
        guestDetailsRequest.scheduleId = intent.getStringExtra("service_id")
        guestDetailsRequest.loggedinuserid = sharedPreferences.getString("users_id", "")
        val getGuestDetailsCall = serverAPIResident.getGuestDetails(guestDetailsRequest)
        ApiHelper.enqueueWithRetry(getGuestDetailsCall, object : OnCallbackListener<GuestDetailsResponse> {
            override fun onResponse(response: GuestDetailsResponse?) {
                hideProgress()
                svMainScroll.visible()
                guestDetailsResponse = response
                if (guestDetailsResponse != null) {
                    if (guestDetailsResponse?.code == HttpURLConnection.HTTP_OK ||
                            guestDetailsResponse?.code == 401) {
                        if (intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP") &&
                                intent.getBooleanExtra("SHOW_EXISTING_SCHEDULING_TIP", false))
                            SnackbarUtil.displaySnackbarLongTime(
                                    root_view,
                                    resources.getString(R.string.visitor_already_exists_edit_message)
                            )
                        // The response is stored twice: first copied into Realm inside a
                        // transaction, then its results saved through dbHelper. A failure of the
                        // second save is ignored so that the views still fill.
                        guestDetailsResponse?.let { guestDetailsResponse ->
                            mRealm.executeTransaction { realm -> realm.copyToRealmOrUpdate(guestDetailsResponse) }
                        }
                        try {
                            dbHelper.saveObjectToDB(guestDetailsResponse?.results)
                        } catch (e: Exception) {
                        }

                        if (guestDetailsResponse?.results?.phoneNo != null) {
                            phone = guestDetailsResponse?.results?.phoneNo!!
                        }
                        if (guestDetailsResponse?.results?.firstname != null) {
                            firstName = guestDetailsResponse?.results?.firstname!!
                        }
                        if (guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.residentAddress != null) {
                            residentAddress = guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.residentAddress!!
                        }
                        if (guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.profileLink != null) {
                            profileLink = guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.profileLink!!
                        }
                        if (guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.residentFirstName != null) {
                            residentFirstName = guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.residentFirstName!!
                        }
                        if (guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.residentLastName != null) {
                            residentLastName = guestDetailsResponse?.results?.visits?.getOrNull(0)?.smsData?.residentLastName!!
                        }
                        // The host row appears only when at least one name part exists. For
                        // example, first "A" and last "" give "A"; "A" and "B" give "A B"; "" and
                        // "B" give " B".
                        if (residentFirstName.isNotEmpty() || residentLastName.isNotEmpty()) {
                            tvHostView.text =resources.getString(R.string.visitor_host)+":"
                            tvHost.text= residentFirstName+ if (residentLastName.isNotEmpty()) " $residentLastName" else ""
                            llHost?.visible()
                        }
                        // The unit lock row is shown only for properties where
                        // dbHelper.isSchlageProperty() is true. A null unitLockAccess reads as no.
                        if (dbHelper.isSchlageProperty()) {
                            tvUnitLockAccess?.text = if (guestDetailsResponse?.results?.unitLockAccess == true)
                                resources.getString(R.string.common_yes) else resources.getString(R.string.common_no)
                            tvUnitLockAccessView.text = Utils.getStringLabelWithColon(this@GuestDetailsActivity, R.string.visitor_unit_lock_access, BaseUtil.getUnitString(this@GuestDetailsActivity))
                            clUnitLockAccess.visible()
                        }
                        // Requests the secondary data with the guestId from this response. This
                        // runs even if fetchDataFromServer already started the same request.
                        getOtherDetails(guestDetailsResponse?.results?.guestId)
                        try {
                            // A null or empty phone hides both the phone row and the SMS button.
                            if (guestDetailsResponse?.results?.phoneNo.isNullOrEmpty()) {
                                llPhone.gone()
                                btnSendMessage.gone()
                            } else tvPhone.text = guestDetailsResponse?.results?.phoneNo
                        } catch (e: Exception) {
                        }

                        // A null email leaves the row as it is; only an empty string hides the row
                        // and the mail button.
                        if (guestDetailsResponse?.results?.email != null) {
                            if (guestDetailsResponse?.results?.email.isNullOrEmpty()) {
                                llEmail.gone()
                                btnSendEmail.gone()
                            } else tvEmail.text = guestDetailsResponse?.results?.email
                        }
                        tvCategory.text = guestDetailsResponse?.results?.category
                        tvUserName.text = guestDetailsResponse?.results?.userDisplayName

                        setGuestCreatedDate()

                        guestDetailsResponse?.results?.profileImg?.let { loadInfoUser(it, guestDetailsResponse?.results?.symbolName.toString()) }
                        guestDetailsResponse?.let {
                            if (guestDetailsResponse?.results != null) {

                                // The list is cleared first so that a repeated response doesn't
                                // duplicate visits. Each visit gets its display dates and times
                                // rewritten in place before it is added.
                                visitList.clear()
                                guestDetailsResponse?.results!!.visits?.forEach { visitInfo ->
                                    setDate(visitInfo)
                                    setTime(visitInfo)
                                    visitList.add(visitInfo)
                                }
                                adapter?.notifyDataSetChanged()

                            }
                        }

                        // The notes row appears only for non-empty notes and otherwise stays
                        // hidden from initializeUI.
                        if ((guestDetailsResponse?.results?.notes != null) && guestDetailsResponse?.results?.notes!!.isNotEmpty()) {
                            llNotesStaff.visible()
                            tvSpecialInstruction.displayExpandableText(guestDetailsResponse?.results?.notes)
                        }
                    } else {
                        guestDetailsResponse?.message?.let { showDialogAlert(it) }
                    }
                } else handleError()
            }

            // A failure here hides the progress indicator and displays the error, and the scroll
            // view stays invisible.
            override fun onFailure(call: Call<GuestDetailsResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    /**
     * Shares the contact views with getGuestDetails, and only the first secondary phone and first
     * secondary email are shown. An empty phone here hides only the row, not the SMS button.
     * tvPhone is updated, but the phone field that the dial and SMS actions use is not. A non-200
     * response without a message shows nothing.
     */
    private fun getOtherDetails(guestId: String?) {
        showProgress()
        val gDR = GuestDetails2Request()
        gDR.guestId = guestId
        val getGuestDetails2Call = serverAPIResident.getGuestDetails2(gDR)
        ApiHelper.enqueueWithRetry(getGuestDetails2Call, object : OnCallbackListener<GuestDetails2Response> {
            override fun onResponse(response: GuestDetails2Response?) {
                svMainScroll.visible()
                hideProgress()
                response?.let { guestDetails2Response ->
                    when {
                        guestDetails2Response.code == HttpURLConnection.HTTP_OK -> {

                            // A null or empty list leaves the secondary row hidden.
                            if (response.result?.secondaryPhoneNos != null && !response.result?.secondaryPhoneNos.isNullOrEmpty()) {
                                llPhoneSecond.visible()
                                tvPhoneSecond.text = response.result?.secondaryPhoneNos?.get(0)
                            }
                            if (response.result?.secondaryEmails != null && !response.result?.secondaryEmails.isNullOrEmpty()) {
                                llEmailSecond.visible()
                                tvEmailSecond.text = response.result?.secondaryEmails?.get(0)
                            }

                            // A null phone or email leaves the views untouched; only an empty
                            // string hides the row.
                            if (response.result?.phoneNo != null) {
                                if (response.result?.phoneNo.isNullOrEmpty()) {
                                    llPhone.gone()
                                } else {
                                    try {
                                        tvPhone.text = response.result?.phoneNo
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            if (response.result?.email != null) {
                                if (response.result?.email.isNullOrEmpty()) {
                                    llEmail.gone()
                                } else {
                                    tvEmail.text = response.result?.email
                                }
                            }


                            // setGuestCreatedDate reads the first response, so it shows a date
                            // here only once getGuestDetails has answered.
                            try {
                                tvUserName.text = response.result?.userDisplayName.toString()
                                setGuestCreatedDate()
                            } catch (e: NullPointerException) {
                            }
                                try {
                                    response.result?.profileImg?.let { loadInfoUser(it, response.result?.symbolName.toString()) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                        }
                        response.message != null -> showDialogAlert(response.message!!)
                    }
                } ?: handleError()
            }

            override fun onFailure(call: Call<GuestDetails2Response>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    /**
     * Loads the avatar into ivAvatar through ViewUtil.loadAvatarImage, passing symbolsName along
     * with the URL.
     */
    fun loadInfoUser(url: String, symbolsName: String) {
        ViewUtil.loadAvatarImage(url, symbolsName, ivAvatar, this,
                null, null, true)

    }

    /**
     * The shown date comes from lastModified. Its pattern is TimeUtil.getTimePostfix followed by "
     * - MMM d, yyyy", that is, a time part, then a month abbreviation, day and four-digit year.
     * Nothing is shown while lastModified or the response is null.
     */
    private fun setGuestCreatedDate() {
        guestDetailsResponse?.results?.lastModified?.let {
            tvDate.text = TimeUtil.getDateByFormat(TimeUtil.getTimePostfix(applicationContext) + " - MMM d, yyyy", it, this)
        }
    }

    /**
     * Each value gets its pattern from TimeUtil.isTimeIn24HourFormat: "HH:mm" when it is true,
     * "hh:mm a" otherwise. A null pass time leaves the existing start or end time unchanged. It
     * mutates the VisitInfo that the adapter later displays.
     */
    fun setTime(visitInfo: VisitInfo) {
        if (visitInfo.passValidStartTime != null) {
            visitInfo.startTime = TimeUtil.getTimeWithoutServerTimezone(
                    baseContext,
                    visitInfo.passValidStartTime!!,
                    if (TimeUtil.isTimeIn24HourFormat(visitInfo.passValidStartTime!!))
                        "HH:mm"
                    else
                        "hh:mm a"

            )
        }
        if (visitInfo.passValidEndTime != null) {
            visitInfo.endTime = TimeUtil.getTimeWithoutServerTimezone(
                    baseContext,
                    visitInfo.passValidEndTime!!,
                    if (TimeUtil.isTimeIn24HourFormat(visitInfo.passValidEndTime!!))
                        "HH:mm"
                    else
                        "hh:mm a"
                    )
        }

    }

    /**
     * Copies the pass dates to the display fields unchanged, including nulls; only the times are
     * reformatted.
     */
    fun setDate(visitInfo: VisitInfo) {
        visitInfo.startDate = visitInfo.passValidStartDate
        visitInfo.endDate = visitInfo.passValidEndDate


    }


}
