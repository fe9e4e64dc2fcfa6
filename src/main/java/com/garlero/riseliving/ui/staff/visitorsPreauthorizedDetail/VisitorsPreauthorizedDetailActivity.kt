/*
 * Shows a staff member the details of one pre-authorized visitor and lets them request approval,
 * edit the guest or schedule, or delete the authorization. onCreate fills the header from the
 * local database first, then onContentLoadStart picks one of two server paths: a QR-code lookup
 * when a barcode extra is present, or a lookup by the service_id extra that then starts a second
 * guest lookup for contact details. The responses set fields such as visitorId, scheduleId,
 * isNeedApprove, guestDetailData and guestDetailsResponse. The approval, edit and delete actions
 * read those fields later, so they act on whatever the last load stored. The edited state is a
 * companion flag shared across instances.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationRequest
import com.garlero.riseliving.models.resident.visitors.DeleteGuestAuthorizationResponse
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Request
import com.garlero.riseliving.models.resident.visitors.GuestDetails2Response
import com.garlero.riseliving.models.resident.visitors.GuestDetailsItem
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsFromBarcodeResponse
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.models.staff.visitors.ValidatingVisitorsRequest
import com.garlero.riseliving.models.staff.visitors.ValidingVisitorsResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestFragment
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.EditGuestInfoActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo.VisitPassRVAdapter
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import kotlinx.android.synthetic.main.activity_visitors_preauthorized_detail.*
import retrofit2.Call
import javax.inject.Inject
import org.jetbrains.anko.alert

/**
 * Screen state lives in the fields below, and each load path fills a different subset of them.
 */
class VisitorsPreauthorizedDetailActivity: BaseActivity() {

    /**
     * Schedule id of the visit. It starts as the service_id extra, the barcode response replaces
     * it, and validingGuest sends it as the schedule id.
     */
    var visitorId: String? = null

    /**
     * The adapter holds this same list instance, so getDetails clears and refills it in place
     * instead of replacing it.
     */
    var visitList = arrayListOf<VisitInfo>()
    var adapter: VisitPassRVAdapter? = null
    /**
     * Holds the server flag from the last detail response. It picks which of btnSendNoty or
     * btnGetApproval is shown, and both buttons send it back unchanged. It stays false when no
     * response carries a flag.
     */
    private var isNeedApprove: Boolean = false
    /**
     * Passed to EditGuestFragment each time the edit sheet opens.
     */
    private var isEditedOnce: Boolean = false
    /**
     * A non-empty value sends loading through the barcode lookup. It also makes the edit and
     * delete actions use scheduleId and guestDetailData instead of the intent extra and getDetails
     * data.
     */
    private var barcode: String? = null
    /**
     * Only getDetails sets this, so it stays null on the barcode path. onEditInfo reads the guest
     * id from it.
     */
    private var guestDetailsResponse: GuestDetailsResponse? = null
    /**
     * Data of the first result of the barcode lookup; onEditInfo builds guest JSON from it when a
     * barcode was given.
     */
    private var guestDetailData: GuestDetailsFromBarcodeResponse.Data? = null
    @Inject
    lateinit var serverAPI: ServerAPI
    /**
     * Set only by the barcode response. Schedule editing and deletion use it instead of the
     * service_id extra whenever barcode is non-empty.
     */
    private var scheduleId: String? = null

    /**
     * The edited flag sits in the companion, so every instance of this activity in the process
     * shares one value.
     */
    companion object{
        // property / accessor forms the callers use
        @get:JvmName("isVisitorDetailsEdited_k") val isVisitorDetailsEdited get() = isVisitorDetailsEdited()
        private  var isDetailsEdited = false
        fun isVisitorDetailsEdited() = isDetailsEdited
        /**
         * onCreate overwrites the flag, so the last screen opened decides its value.
         */
        fun setVisitorDetailsEdited(value: Boolean){
            isDetailsEdited = value
        }
    }

    /**
     * Order matters here. serverAPI, visitorId and barcode must be set before onContentLoadStart,
     * because that call picks the load path from barcode and the requests read visitorId. initUi
     * must run before loading, so the adapter exists before getDetails refills visitList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitors_preauthorized_detail)
        // Assigned directly from the app component, so the staff API is ready without relying on
        // injection having run.
        serverAPI = App.appComponent.serverAPI
        visitorId = intent.getStringExtra("service_id")
        // The default is false, so an intent without IS_EDITED resets the shared flag.
        setVisitorDetailsEdited(intent.getBooleanExtra("IS_EDITED",false))
        barcode =  intent.getStringExtra("barcode")
        setQuickInfo()
        initUi()
        onContentLoadStart()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from the edit screens logs
        // another screen view.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorPreAuthorizeDetails)
    }

    /**
     * Hides every optional row up front. The load callbacks make a row visible only when its data
     * is non-empty, so these settings are the empty-data state.
     */
    override fun initUi(){
        tvUnitLockAccessView.text = String.format(getString(R.string.visitor_unit_lock_access), BaseUtil.getUnitString(this))
        tvUnitNumberLabel.text = "${BaseUtil.getUnitString(this)}:"
        ivBack.setOnClickListener { onBackPressed() }
        // Both buttons send the current isNeedApprove. After a load only one of them is made
        // visible, depending on that flag.
        btnGetApproval.setOnClickListener { validingGuest(isNeedApprove) }
        btnSendNoty.setOnClickListener { validingGuest(isNeedApprove) }
        // The dialer gets whatever number the view currently shows, which the load callbacks set.
        tvPhone.setOnClickListener {
            CommunicateUtil.runCallWithDialer(tvPhone.text.toString(),this)
        }
        tvPhoneSecond.setOnClickListener {
            CommunicateUtil.runCallWithDialer(tvPhoneSecond.text.toString(),this)
        }

        tvEmail.setOnClickListener {
            CommunicateUtil.sendMessage(tvEmail.text.toString(), "", "", this)
        }
        tvEmailSecond.setOnClickListener {
            CommunicateUtil.sendMessage(tvEmailSecond.text.toString(), "", "", this)
        }
        btnEdit.setOnClickListener { showEditGuestFragment() }
        llSpecialInstruction.gone()
        llEmail.gone()
        llPhone.gone()
        llEmailSecond.gone()
        llPhoneSecond.gone()
        llAddedBy.gone()
        tvEmailLabel?.text = Utils.getStringLabelWithColon(this, R.string.common_primary_email)
        tvEmailSecondLabel.text = Utils.getStringLabelWithColon(this, R.string.common_secondary_email)
        tvPermissionValueLabel.text = Utils.getStringLabelWithColon(this, R.string.common_permission_to_enter)
        tvSpecialInstructionLabel.text = Utils.getStringLabelWithColon(this, R.string.visitor_special_instructions)
        tvAddedByLabel.text = Utils.getStringLabelWithColon(this, R.string.common_added_by)
        tvCategoryLabel.text = Utils.getStringLabelWithColon(this, R.string.common_category)
        tvPhoneLabel.text = Utils.getStringLabelWithColon(this, R.string.common_primary_phone_number)
        tvPhoneSecondLabel.text = Utils.getStringLabelWithColon(this, R.string.common_secondary_phone_number)
        // main_layout stays invisible until a 200 or 401 body code makes it visible. An error,
        // another code or no connection leaves it hidden.
        main_layout.invisible()
        // An absent extra reads as false, so the tip shows only when the extra is present and
        // true.
        if (intent.hasExtra("SHOW_EXISTING_GUEST_TIP") && intent.getBooleanExtra("SHOW_EXISTING_GUEST_TIP",false)) {
            SnackbarUtil.displaySnackbarLongTime(root_view, resources.getString(R.string.visitor_existing_scheduling_message))
        }
        setAdapter()
    }

    /**
     * Binds the adapter to visitList by reference. Later in-place edits appear after
     * notifyDataSetChanged.
     */
    private fun setAdapter() {
        adapter = VisitPassRVAdapter(visitList)
        rvVisitorPassDetail.adapter = adapter
    }


    /**
     * Looks up the visit by QR code for the logged-in user and property. A 200 or 401 body code
     * fills the screen from the first result's data. A 202 code only shows the server message, and
     * other codes change nothing on screen. A null body calls handleError, and a failed call shows
     * the error model.
     */
    private fun getVisitorsBarcodeDetails() {
        showProgress()
        val visitors = GuestDetailsFromBarcodeRequest()
        visitors.setLoggedinuserid(dataManager.userId)
        visitors.setPropertyId(dataManager.propertyId)
        visitors.setQrCode(barcode)
        val call = serverAPI.getGuestDetailsFromBarcode(visitors)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GuestDetailsFromBarcodeResponse> {
                override fun onResponse(response: GuestDetailsFromBarcodeResponse?) {
                    hideProgress()
                    if (response != null) {
                        // 401 is handled like 200 here, so the screen is still filled.
                        if (response.code == 200 || response.code == 401) {
                            // A null isDeleted counts as not deleted. A deleted visit still shows
                            // its alert, and the screen is filled after it.
                            if (response.isDeleted != null) {
                                if (response.isDeleted!!)
                                    response.message?.let { showDialogAlert(it) }
                            }
                            // On this path the content becomes visible only here.
                            main_layout.visible()
                            toolbar.visible()
                            if (intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP") && intent.getBooleanExtra("SHOW_EXISTING_SCHEDULING_TIP",false)) {
                                SnackbarUtil.displaySnackbarLongTime(root_view, resources.getString(R.string.visitor_already_exists_edit_message))
                            }

                            // visitorId and scheduleId both take the first result's data id. From
                            // then on, approval requests, schedule edits and deletion target the
                            // visit found by the barcode.
                            visitorId = response.results?.get(0)?.data?.id
                            val imageUrl =response.results?.get(0)?.data?.guestId?.profileImg
                            val symbolText = response.results?.get(0)?.data?.guestId?.symbolName.toString()
                            ViewUtil.loadAvatarImage(imageUrl, symbolText, ivAvatar, applicationContext, progressBarAvatar)
                            // Kept for onEditInfo, which serializes its guest fields when a
                            // barcode was used.
                            guestDetailData = response.results?.get(0)?.data
                            scheduleId = response.results?.get(0)?.data?.id
                            tvUserName.text = response.results?.get(0)?.data?.guestId?.userDisplayName.toString()
                            tvUnitNumber.text  = response.results?.get(0)?.data?.unitNumber.toString()
                            tvCategory.text = response.results?.get(0)?.data?.category.toString()
                            // A null permissionToEnter leaves tvPermissionValue as laid out.
                            if (response.results?.get(0)?.data?.permissionToEnter != null) {
                                if (response.results?.get(0)?.data?.permissionToEnter!!) {
                                    tvPermissionValue.text = getString(R.string.common_yes)
                                } else {
                                    tvPermissionValue.text = getString(R.string.common_no)
                                }
                            }

                            // The permission row is shown only for true. Null or false leaves it
                            // in its layout state.
                            val isPermissionToEnterVisitor = dataManager.isPermissionToEnterVisitor
                            if (isPermissionToEnterVisitor == true){
                                llVisitorPermission.visible()
                            }
                            response.results?.get(0)?.data?.lastModified?.let { tvDate.text= TimeUtil.getDateFromLists(it) }

                            // A null flag keeps the previous isNeedApprove, which is false on a
                            // first load.
                            if (response.flag != null) {
                                isNeedApprove = response.flag!!
                            }
                            // Example: flag true shows btnSendNoty, and validatePass(true) shows
                            // the valid-pass text in green. Flag false shows btnGetApproval and a
                            // red need-approval status.
                            if (isNeedApprove) {
                                btnSendNoty.visible()
                            } else {
                                btnGetApproval.visible()
                            }
                            // Runs only for a non-null flag; otherwise tvStatus keeps its layout
                            // text.
                            response.flag?.let { isPass -> validatePass(isPass) }
                            // The email and phone rows appear only for non-empty values; otherwise
                            // they stay hidden from initUi.
                            if (response.results?.get(0)?.data?.guestId?.email.isNullOrEmpty()) {

                            } else {
                                llEmail.visible()
                                tvEmail.text =
                                    response.results?.get(0)?.data?.guestId?.email
                            }

                            try {
                                if (response.results?.get(0)?.data?.guestId?.phoneNo.isNullOrEmpty()) {

                                } else {
                                    llPhone.visible()
                                    tvPhone.text =
                                        response.results?.get(0)?.data?.guestId?.phoneNo
                                }
                            } catch (e: Exception) {

                            }

                            // The notes row stays hidden for null or empty notes.
                            if (response.results?.get(0)?.data?.notes.isNullOrEmpty()) {

                            } else {
                                tvSpecialInstruction.text =
                                    response.results?.get(0)?.data?.notes
                                llSpecialInstruction.visible()
                            }

                        } else if (response.code == 202) {
                            response.message?.let { showDialogAlert(it) }
                        }
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<GuestDetailsFromBarcodeResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }
            })
    }

    /**
     * Loads the visit by schedule id through the resident API, with the notification flag set. On
     * a 200 or 401 body code it caches the response in Realm, fills the screen, rebuilds visitList
     * and starts getOtherDetails for contact fields. Other codes show the server message, and a
     * null body calls handleError.
     */
    fun getDetails() {
        showProgress()
        val details = GuestDetailsRequest()
        // This local value shadows the serverAPI field, so this request goes through the resident
        // API, not the staff one.
        val serverAPI = App.appResidentComponent.serverResidentAPI
        details.setScheduleId(visitorId)
        details.setNotification(true)
        details.setLoggedinuserid(dataManager.userId)
        val call = serverAPI.getGuestDetails(details)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GuestDetailsResponse> {
                override fun onResponse(response: GuestDetailsResponse?) {
                    hideProgress()
                    guestDetailsResponse = response
                    if (guestDetailsResponse != null) {
                        if (guestDetailsResponse?.code == 200 || guestDetailsResponse?.code == 401) {
                            if (intent.hasExtra("SHOW_EXISTING_SCHEDULING_TIP") && intent.getBooleanExtra("SHOW_EXISTING_SCHEDULING_TIP",false)) {
                                SnackbarUtil.displaySnackbarLongTime(root_view, resources.getString(R.string.visitor_already_exists_edit_message))
                            }
                            // copyToRealmOrUpdate replaces a stored object with the same primary
                            // key, so a repeat load overwrites the cached copy. The transaction
                            // runs synchronously before any view is filled.
                            guestDetailsResponse?.let { response ->
                                getMRealm().executeTransaction { realm ->
                                    realm.copyToRealmOrUpdate(response)
                                }
                            }
                            main_layout.visible()
                            toolbar.visible()
                            hideProgress()

                            if (guestDetailsResponse!!.results?.permissionToEnter != null) {
                                if (guestDetailsResponse!!.results?.permissionToEnter!!) {
                                    tvPermissionValue.text = getString(R.string.common_yes)
                                } else {
                                    tvPermissionValue.text = getString(R.string.common_no)
                                }
                            }

                            // This row appears only when dbHelper.isSchlageProperty() is true. A
                            // null unitLockAccess shows No.
                            if (dbHelper.isSchlageProperty()) {
                                tvUnitLockAccess?.text = if (guestDetailsResponse?.results?.unitLockAccess == true) getString(R.string.common_yes) else getString(R.string.common_no)
                                tvUnitLockAccessView.text = Utils.getStringLabelWithColon(this@VisitorsPreauthorizedDetailActivity, R.string.visitor_unit_lock_access, BaseUtil.getUnitString(this@VisitorsPreauthorizedDetailActivity))
                                clUnitLockAccess.visible()
                            }

                            val isPermissionToEnterVisitor = dataManager.isPermissionToEnterVisitor
                            if (isPermissionToEnterVisitor!!){
                                llVisitorPermission.visible()
                            }

                            // The row's visibility depends on addedByFirstname being non-blank
                            // after trim, but its text comes from addedByUserDisplayName.
                            if (guestDetailsResponse?.results?.addedByFirstname?.trim().isNullOrEmpty()) {

                            } else {
                                llAddedBy.visible()
                                tvAddedBy.text =
                                    guestDetailsResponse?.results?.addedByUserDisplayName.toString()
                            }

                            try {
                                // This only enqueues the second request. Its callback runs after
                                // the rest of this handler, so its phone, email and date values
                                // land last.
                                getOtherDetails(guestDetailsResponse?.results?.guestId)
                            } catch (e: Exception) {

                            }
                            try {
                                tvCategory.text = guestDetailsResponse?.results?.category
                            } catch (e: Exception) {

                            }
                            try {
                                tvUserName.text =
                                    guestDetailsResponse?.results?.userDisplayName.toString()
                            } catch (e: NullPointerException) {

                            }
                            tvUnitNumber.text =
                                guestDetailsResponse?.results?.unitNumber.toString()

                            val imageName = guestDetailsResponse?.results?.symbolName
                            val imageUrl =guestDetailsResponse?.results?.profileImg
                            ViewUtil.loadAvatarImage(imageUrl, imageName, ivAvatar, applicationContext, progressBarAvatar)

                            // A null flag keeps the previous value, as on the barcode path.
                            guestDetailsResponse?.flag?.let { isNeedApprove = it }
                            if (isNeedApprove) {
                                btnSendNoty.visible()
                            } else {
                                btnGetApproval.visible()
                            }
                            guestDetailsResponse?.flag?.let { isPass -> validatePass(isPass) }
                            // visitList is refilled only when results exist. A null visits list
                            // leaves it empty after the clear. setDate and setTime fill each
                            // VisitInfo's display fields before it is added.
                            if(guestDetailsResponse?.results != null){
                                visitList.clear()
                                guestDetailsResponse?.results?.visits?.forEach {
                                    setDate(it)
                                    setTime(it)
                                    visitList.add(it)
                                }
                                adapter?.notifyDataSetChanged()
                            }

                            // The text is set even when notes are empty, but the row is made
                            // visible only for non-empty notes.
                            try {
                                tvSpecialInstruction.text =
                                    guestDetailsResponse?.results?.notes
                                if (guestDetailsResponse?.results?.notes.isNullOrEmpty()) {

                                } else {
                                    llSpecialInstruction.visible()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            // Any code other than 200 or 401 shows the server message, if there is
                            // one, and leaves main_layout hidden.
                            guestDetailsResponse?.message?.let { showDialogAlert(it) }
                        }
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<GuestDetailsResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }
            })
    }
    /**
     * Fetches the guest record by guest id and fills the last-modified date and contact rows. Only
     * the first secondary phone and email are shown. Here only code 200 counts as success, unlike
     * the two detail loads, which also accept 401.
     */
    fun getOtherDetails(id: String?) {
        showProgress()
        val details = GuestDetails2Request()
        val serverAPI = App.appResidentComponent.serverResidentAPI
        details.setGuestId(id)
        val call = serverAPI.getGuestDetails2(details)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<GuestDetails2Response> {
                override fun onResponse(response: GuestDetails2Response?) {
                    hideProgress()
                    if (response != null) {
                        if (response.code == 200) {
                            response.result?.lastModified?.let { tvDate.text = TimeUtil.getDateFromLists(it)
                            }
                            try {
                                // A null secondaryPhoneNos makes the !! throw. The catch absorbs
                                // it, and the row stays hidden.
                                if (response.result?.secondaryPhoneNos?.isNotEmpty()!!) {
                                    llPhoneSecond.visible()
                                    tvPhoneSecond.text = response.result?.secondaryPhoneNos?.get(0)
                                }
                            } catch (e: Exception) {

                            }
                            try {
                                // Same pattern for emails: a null list throws into the catch, and
                                // only the first entry is shown.
                                if (response.result?.secondaryEmails?.isNotEmpty()!!) {
                                    llEmailSecond.visible()
                                    tvEmailSecond.text = response.result?.secondaryEmails?.get(0)
                                }
                            } catch (e: Exception) {

                            }

                            // Unlike the barcode path, an empty primary phone or email here hides
                            // its row again, even if an earlier response showed it.
                            try {
                                if (response.result?.phoneNo.isNullOrEmpty()) {
                                    llPhone.gone()
                                } else {
                                    llPhone.visible()
                                    tvPhone.text = response.result?.phoneNo
                                }
                            } catch (e: Exception) {

                            }

                            try {
                                if (response.result?.email.isNullOrEmpty()) {
                                    llEmail.gone()
                                } else {
                                    llEmail.visible()
                                    tvEmail.text = response.result?.email
                                }
                            } catch (e: Exception) {

                            }

                            hideProgress()
                        } else {
                            response.message?.let { showDialogAlert(it) }
                        }
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<GuestDetails2Response>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }
            })
    }

    /**
     * Builds an alert titled with common_alert and hands isDeleted and the text to its closure.
     * Only deleteVisitor passes isDeleted as true. Any exception while building or showing the
     * dialog is absorbed.
     */
    fun showDialogAlert(alertText: String?, isDeleted: Boolean = false) {

        try {
            val dialog = alert(alertText.toString(), getString(R.string.common_alert), VisitorsPreauthorizedDetailActivityShowDialogAlertAlertDialogClosure(isDeleted, alertText, this))
            // Network callbacks can arrive after the activity has started finishing; the dialog is
            // not shown then.
            if (!isFinishing) {
                dialog.show().apply {
                    // Tapping outside or pressing Back does not dismiss this dialog.
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * Sends an approval request for visitorId with the user's id and type and the given flag. The
     * request carries a bearer token from App.dataManager and goes through the staff API field.
     */
    private fun validingGuest(isNeedApprove: Boolean) {
        showProgress()
        val validingGuest = ValidatingVisitorsRequest()
        validingGuest.setLoggedinuserid(dataManager.userId)
        validingGuest.setScheduleId(visitorId)
        validingGuest.setUserTypeId(dataManager.userType)
        //Request need approval
        validingGuest.setFlag(isNeedApprove)
        val call = serverAPI.validingGuest("Bearer ${App.dataManager?.authToken}",
            validingGuest)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<ValidingVisitorsResponse> {
                override fun onResponse(response: ValidingVisitorsResponse?) {
                    hideProgress()
                    if (response?.code == 200) {
                        // Only a 200 code in the body shows the approval message; any other code,
                        // like a missing body, shows the error.
                        showDialogAlert(resources.getString(R.string.common_approval_request_message))
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<ValidingVisitorsResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }
            })
    }

    /**
     * Opens the edit sheet and handles its three actions. Delete asks for confirmation first. Edit
     * schedule and edit info open other screens with ids taken from whichever load path ran.
     */
    private fun showEditGuestFragment() {
        val editGuestFragment = EditGuestFragment(isEditedOnce)
        editGuestFragment.setListener(object : EditGuestFragment.Listener {
            override fun onDelete() {
                // Only opens a confirmation alert; no request is sent from this method.
                alert(
                    resources.getString(R.string.visitor_delete_confirmation),
                    init = DeleteDialogBuilderAction(this@VisitorsPreauthorizedDetailActivity)
                ).show()
            }

            override fun onEditSchedule() {
                val bundle = Bundle()
                // service_id from the intent goes in first. When a barcode was used, scheduleId
                // replaces it, because on that path the schedule id comes from the barcode
                // response.
                bundle.putString("service_id", intent.getStringExtra("service_id"))
                if (!barcode.isNullOrEmpty()){
                    bundle.putString("service_id",scheduleId)
                }
                bundle.putBoolean("is_edit_guest", true)
                BaseUtil.startActivity(applicationContext, GuestDetailsScheduleActivity::class.java, bundle)
            }

            override fun onEditInfo() {
                val bundle = Bundle()
                // guestDetailsResponse is set only by getDetails, so on the barcode path this id
                // is null, and the guestData JSON below carries the guest instead.
                bundle.putString("guestId", guestDetailsResponse?.results?.guestId)
                if (!barcode.isNullOrEmpty()){
                    // Builds a GuestDetailsResponse with only names, contact fields, guest id and
                    // schedule id filled, then serializes it with Gson for the edit screen.
                    bundle.putString("guestData", Gson().toJson(GuestDetailsResponse().apply {
                        results = GuestDetailsItem().apply {
                            firstname = guestDetailData?.guestId?.firstname
                            lastname = guestDetailData?.guestId?.lastname
                            email = guestDetailData?.guestId?.email
                            phoneNo = guestDetailData?.guestId?.phoneNo
                            guestId = guestDetailData?.guestId?.id
                            scheduleId = guestDetailData?.id
                        }
                    }))
                }
                BaseUtil.startActivity(applicationContext, EditGuestInfoActivity::class.java, bundle)
            }
        })
        editGuestFragment.show(supportFragmentManager, "edit_guest")
    }


    /**
     * Sends the delete request for the current schedule. Any non-null body shows its message,
     * whatever its code, with isDeleted true. A null message shows nothing, and a null body calls
     * handleError.
     */
    fun deleteVisitor() {
        showProgress()
        val deleteGuestAuthorizationRequest = DeleteGuestAuthorizationRequest()
        // Deletion uses the intent's service_id, or the scheduleId resolved from a barcode when
        // one was given.
        deleteGuestAuthorizationRequest.setScheduleId(
            if (!barcode.isNullOrEmpty()) scheduleId else intent.getStringExtra(
                "service_id"
            )
        )
        // Uses App.serverResidentAPI, a different accessor from the resident component the detail
        // loads use.
        val call =
            App.serverResidentAPI.deleteGuestAuthorization(
                deleteGuestAuthorizationRequest
            )
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<DeleteGuestAuthorizationResponse> {
                override fun onResponse(response: DeleteGuestAuthorizationResponse?) {
                    hideProgress()
                    if (response != null) {
                        response.message?.let {
                            showDialogAlert(it,true)
                        }
                    } else {
                        handleError()
                    }
                }

                override fun onFailure(
                    call: Call<DeleteGuestAuthorizationResponse>,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                }
            })
    }

    /**
     * Fills the header from the stored Guest whose scheduleId matches the service_id extra, before
     * any network result. The network response later overwrites these views. A missing record or
     * any lookup error leaves the header as laid out.
     */
    private fun setQuickInfo() {
        try {
            val serviceId = intent.getStringExtra("service_id")
            // The as? cast gives null when the stored object is not a Guest, and the block is then
            // skipped.
            val guest = dbHelper.getObjectById(serviceId, "scheduleId", Guest()) as? Guest
            if (guest != null){
                toolbar.visible()
                tvUserName.text = guest.userDisplayName
                guest.lastModified?.let { tvDate.text = TimeUtil.getDateFromLists(it) }
                val imageUrl = guest.profileImg
                val imageName = guest.symbolName
                ViewUtil.loadAvatarImage(imageUrl, imageName, ivAvatar, applicationContext, progressBarAvatar)
            }
        } catch (e: Exception) {

        }

    }
    /**
     * True means a valid pass in green; false means the need-approval text in red. The leading
     * space is part of the shown text.
     */
    private fun validatePass(isValid: Boolean) {
        if (isValid) {
            tvStatus.text = " ${resources.getString(R.string.visitor_pass_valid)}"
            tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.green))
        }else{
            tvStatus.text = " ${resources.getString(R.string.common_need_approval)}"
            tvStatus.setTextColor(ContextCompat.getColor(applicationContext, R.color.red))
        }
    }


    /**
     * With no connection, neither request is sent and only the progress indicator is hidden, so
     * main_layout stays invisible.
     */
    override fun onContentLoadStart() {
        if (checkConnection()) {
            if (!barcode.isNullOrEmpty()){
                getVisitorsBarcodeDetails()
            }else{
                getDetails()
            }
        } else {
            onContentLoadEnd()
        }
    }

    override fun onContentLoadEnd() {
        hideProgress()
    }

    /**
     * Converts the pass start and end times into display fields. It passes HH:mm when TimeUtil
     * reports the raw value as 24-hour, and hh:mm a otherwise. A null raw time leaves its display
     * field unchanged.
     */
    fun setTime(visitInfo: VisitInfo) {

        visitInfo.passValidStartTime?.let {
            visitInfo.startTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, it,
                if (TimeUtil.isTimeIn24HourFormat(it)) "HH:mm" else "hh:mm a")
        }

        visitInfo.passValidEndTime?.let {
            visitInfo.endTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, it,
                if (TimeUtil.isTimeIn24HourFormat(it)) "HH:mm" else "hh:mm a")
        }
    }

    /**
     * Copies the pass dates unchanged into the display fields. Unlike setTime, nothing is
     * formatted, and null values copy through as null.
     */
    fun setDate(visitInfo: VisitInfo) {
        //start Date
        visitInfo.startDate = visitInfo.passValidStartDate
        //end Date
        visitInfo.endDate = visitInfo.passValidEndDate

    }


}
