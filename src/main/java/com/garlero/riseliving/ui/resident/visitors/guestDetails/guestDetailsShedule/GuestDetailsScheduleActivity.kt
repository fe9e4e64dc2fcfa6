/*
 * Lets a resident or staff user build a guest's visit schedule and then create it or edit an
 * existing one on the server. onCreate sets up the request objects, the date and time controller
 * and the views, then loads either the saved schedule (getDetails) or the unit's residents for the
 * host picker. Visits live in visitList, which VisitInfoRVAdapter shares; the adapter posts
 * VisitState events, and picker callbacks change a VisitInfo and call updateAdapterByIndex. On
 * save, addGuestSchedule routes to edit, single add, staff add or bulk add. Each route clones the
 * visits into request form, checks weekly and monthly day choices, and enqueues the call with
 * retry; failures re-enable the save button.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.UnitData
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.models.common.user.User
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestsSchedulingResponse
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest
import com.garlero.riseliving.models.resident.visitors.AddSheduleResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestResponse
import com.garlero.riseliving.models.resident.visitors.EditGuestSchedulingRequest
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.models.resident.visitors.GuestDetailsRequest
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.TimeDatePickerController
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.viewmodel.UnitResidentViewModel
import com.garlero.riseliving.ui.resident.visitors.guestList.DBGuestsHelper
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.VisitorsPagerActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.views.SnackbarUtil

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_guest_details.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult

import retrofit2.Call

import timber.log.Timber

class GuestDetailsScheduleActivity : BaseActivity() {

    /**
     * Shared with VisitInfoRVAdapter, which posts VisitState events through it. Its visitInfo
     * holds the row whose pass type is being picked, from selectPassTypeFromDropDown until
     * updateSchedulingTypeInAdapter clears it.
     */
    val viewModel by viewModels<GuestDetailScheduleViewModel>()
    /**
     * Supplies the unit's resident list for the host picker and is observed only for tenant
     * admins.
     */
    private val unitResidentViewModel by viewModels<UnitResidentViewModel>()

    /**
     * Guest category sent with every request. setDataInViews sets it to the localized guest label,
     * and the category picker or a loaded schedule replaces it. When it is empty, a new schedule
     * cannot be saved.
     */
    var category: String = ""
    /**
     * Set by setSchedulingTypeAndOption from the chosen label: 1 is today, 2 is a daily, weekly or
     * monthly range, 3 is indefinite and 4 is a specific date. updateSchedulingTypeInAdapter
     * copies it onto the picked visit.
     */
    var schedulingType: Int = 1
    /**
     * Recurrence for scheduling type 2: 1 is daily, 2 weekly, 3 monthly. Choosing today,
     * indefinite or a specific date leaves the previous value, which is still copied onto the
     * visit.
     */
    var option: Int = 1

    /**
     * The three injected fields are reassigned from App.appResidentComponent in initialiseRequests
     * before any use.
     */
    @Inject
    lateinit var serverAPIResident: ServerResidentAPI

    @Inject
    lateinit var serviceDetailsRequest: ServiceDetailsRequest

    /**
     * One request object is reused across save attempts; addGuestSchedule(String) writes its
     * fields again before each call.
     */
    @Inject
    lateinit var addGuestScheduleRequest: AddGuestScheduleRequest

    /**
     * Must be created before initUi, because setAdapter's first visit already asks it for the
     * current date.
     */
    lateinit var timeDatePickerController: TimeDatePickerController

    /**
     * Label of the pass type last returned by TimeSelectActivity. It is compared with localized
     * strings, so it must hold exactly one of those labels to change the scheduling type.
     */
    private var timeType: String = ""

    /**
     * The adapter holds this same list instance, so every change here needs a notify call to reach
     * the screen.
     */
    var visitList = ArrayList<VisitInfo>()
    lateinit var adapter: VisitInfoRVAdapter
    /**
     * First unit of the resident-list response. Resident requests with a chosen host take unitsId
     * and unitNumber from it.
     */
    private var unitData: UnitData? = null

    /**
     * Filled from the guest first name in a successful add response's SMS data.
     */
    var firstName: String = ""

    /**
     * Filled from the profile link in a successful add response's SMS data.
     */
    var linkPass: String = ""

    /**
     * When false, the next text change in the note field leaves the edit icon as it is, and the
     * flag is set back to true.
     */
    var firstTimeEditNoteIconShown: Boolean = true

    /**
     * Display names for the host dropdown, appended in the same order as hostResidentList so a
     * picked name's index finds its User.
     */
    private var hostNameList = ArrayList<String>()
    private var hostResidentList = ArrayList<User>()

    /**
     * The host chosen in the dropdown or preselected when editing. Tenant admins cannot save
     * without it, and DialogConfirmClickListener compares its id with hostResidentId.
     */
    var hostResidentItem: User? = null
    /**
     * Host id from the loaded schedule. setSelectedHost uses it once the resident list arrives.
     */
    var hostResidentId: String? = null

    /**
     * Guests from DBGuestsHelper's invalid list, which bulk save sends through
     * editBulkGuestsScheduling.
     */
    var inValidList = ArrayList<Guest>()

    /**
     * Guests from DBGuestsHelper's valid list, which bulk save sends through
     * addBulkGuestsScheduling.
     */
    var validList = ArrayList<Guest>()
    /**
     * Set after the bulk add call succeeds, so a later save skips that call and only resends what
     * failed.
     */
    var isAddBulkScheduleSucceed: Boolean = false

    var passType: String? = null

    /**
     * Set after the bulk edit call succeeds, so a later save does not send it again.
     */
    var isEditBulkScheduleSucceed = false

    /**
     * Order matters: the request objects and picker controller must exist before initUi builds the
     * first visit, and the adapter must exist before loaded data or LiveData events touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest_details)
        // Starts at the Today label, which matches the scheduling type 1 that new visits get.
        timeType = resources.getString(R.string.common_today)
        initialiseRequests()
        initialiseControllers()
        initUi()
        fetchDataFromServer()
        observeLiveData()
    }

    /**
     * Without a connection only a toast is shown and nothing loads. In edit mode, a missing
     * time_type extra loads the saved schedule, and getDetails then loads the host list itself.
     * Otherwise the host list is loaded directly.
     */
    private fun fetchDataFromServer() {
        val connection = checkConnection()
        if (connection) {
            if (intent.getBooleanExtra("is_edit_guest", false)) {
                if (intent.getStringExtra("time_type").isNullOrEmpty() || intent.getStringExtra(
                        "time_type").isNullOrEmpty()) {
                    getDetails()
                } else {
                    getUnitResident()
                }
            } else {
                getUnitResident()
            }
        } else {
            val text = resources.getString(R.string.common_enable_internet)
            val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun initUi() {
        setUpActionBar()
        setDataInViews()
        setOnClickListeners()
        setAdapter()
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initialiseRequests() {
        serverAPIResident = App.appResidentComponent.serverResidentAPI
        serviceDetailsRequest = App.appResidentComponent.serviceDetailsRequest
        addGuestScheduleRequest = App.appResidentComponent.addGuestScheduleRequest
    }

    private fun initialiseControllers() {
        timeDatePickerController = TimeDatePickerController(this, this, dbHelper)
    }

    /**
     * Resets category to the localized guest label and fills the unit lock text with the unit
     * string. The permission row appears only for residents allowed to let visitors in, and the
     * unit lock row only for residents when dbHelper.isSchlageProperty is true.
     */
    private fun setDataInViews() {

        category = resources.getString(R.string.common_type_guest)
        tvCategory.text = category

        val strPermitTo = resources.getString(R.string.visitor_unit_lock_access)

        tvVisitorUnitLockAccess.text = String.format(strPermitTo, BaseUtil.getUnitString(this))

        if (dataManager.isResident()) {
            if (dataManager.isPermissionToEnterVisitor()!!) {
                llVisitorPermission.visible()
            }
        }
        if (dataManager.isResident() && dbHelper.isSchlageProperty) {
            llUnitLockAccess.visible()
        }

        val etDrawableResource = R.drawable.edit
        val etEditNote = ContextCompat.getDrawable(this, etDrawableResource)
        // mutate gives this drawable its own state, so the tint below does not change other users
        // of the same resource.
        etEditNote?.mutate()
        // setCompoundDrawables draws nothing without bounds, so a 20dp square is set here.
        etEditNote?.setBounds(0, 0, resources.getDimensionPixelSize(R.dimen.dimen_20dp), resources.getDimensionPixelSize(R.dimen.dimen_20dp))
        etEditNote?.let { DrawableCompat.setTint(DrawableCompat.wrap(it), ContextCompat.getColor(this, R.color.textColorSecondary)) }

        etNoteToStaff.setCompoundDrawables(null, null, etEditNote, null)

        // Shows the edit icon only while the note is empty, so it disappears as soon as text is
        // typed and comes back when the text is cleared.
        etNoteToStaff.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (firstTimeEditNoteIconShown) {
                    etNoteToStaff.setCompoundDrawables(null, null, if (s.isNullOrEmpty()) etEditNote else null, null)
                }
                // Turns the icon toggle back on after a change that skipped it.
                firstTimeEditNoteIconShown = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Each screen starts with one default, expanded visit. Editing later replaces the list
     * contents with the saved visits.
     */
    private fun setAdapter() {
        val visitInfo = createNewVisit()
        visitList.add(visitInfo)
        adapter = VisitInfoRVAdapter(visitList, viewModel)
        rvVisitDetails.adapter = adapter
    }

    /**
     * Times come from the property's default visitor start and end times when both are set.
     * Otherwise they are 08:00 to 18:00, written in the device's 12- or 24-hour form. Dates
     * default to today, with scheduling type 1.
     */
    private fun createNewVisit(): VisitInfo {
        val visitInfo = VisitInfo()

        if (!dbHelper.validateSettingPropertyData?.visitorDefaultStartTime.isNullOrEmpty() && !dbHelper.validateSettingPropertyData?.visitorDefaultEndTime.isNullOrEmpty()) {
            dbHelper.validateSettingPropertyData?.visitorDefaultStartTime?.let {
                visitInfo.startTime = TimeUtil.getTimeFromServerTime(
                    it,
                    this
                )
            }
            dbHelper.validateSettingPropertyData?.visitorDefaultEndTime?.let {
                visitInfo.endTime = TimeUtil.getTimeFromServerTime(
                    it,
                    this
                )
            }
        } else {
            // Fallback times follow the device clock setting, because setVisitTimeRequest converts
            // times to 12-hour form only on 24-hour devices.
            if (DateFormat.is24HourFormat(applicationContext)) {
                visitInfo.startTime = "08:00"
                visitInfo.endTime = "18:00"
            } else {
                visitInfo.startTime = "08:00 AM"
                visitInfo.endTime = "06:00 PM"
            }
        }
        visitInfo.startDateServer = timeDatePickerController.getCurrentDate()
        visitInfo.endDateServer = timeDatePickerController.getCurrentDate()
        // The specific date is built directly as yyyy-MM-dd, while the start and end dates come
        // from the picker controller.
        visitInfo.specificDateServer = TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
        visitInfo.schedulingType = 1
        visitInfo.expanded = true
        return visitInfo
    }

    /**
     * Entry point of the save button. Edit mode edits at once; a new schedule first needs a
     * non-empty category. Tenant admins must also have picked a host. Every rejected path
     * re-enables the button that the click handler disabled.
     */
    private fun addGuestSchedule() {
        if (intent.getBooleanExtra("is_edit_guest", false)) {
            if (dataManager.isTenantAdmin()) {
                if (isHostSelected()) {
                    editGuestScheduling()
                }
            } else {
                editGuestScheduling()
            }
        } else {
            if (category.isEmpty()) {
                val strCategoryError = resources.getString(R.string.visitor_category_validation_error_message)
                showSnackBarMessage(strCategoryError)
                btnSaveChanges.isEnabled = true
            } else {
                if (dataManager.isTenantAdmin()) {
                    if (isHostSelected()) {
                        addVisitorSchedule()
                    }
                } else {
                    addVisitorSchedule()
                }
            }
        }
    }

    /**
     * Progress is shown before validation, and isDayOfMonthAndWeekdayNotSelectedInVisits hides it
     * and re-enables save when it rejects a visit.
     */
    private fun editGuestScheduling() {
        showProgress()
        val editGuestRequest = createEditGuestSchedulingRequest()
        if (isDayOfMonthAndWeekdayNotSelectedInVisits(editGuestRequest.visits)) {
            return
        }
        val editGuestCall = serverAPIResident.editGuestScheduling(editGuestRequest)
        ApiHelper.enqueueWithRetry(editGuestCall, object : OnCallbackListener<EditGuestResponse?> {
                override fun onResponse(response: EditGuestResponse?) {
                    hideProgress()
                    // A null body shows the generic error and a non-200 code shows the server
                    // message. Code 200 opens the non-cancelable alert with isNewGuest false,
                    // whose OK reopens the detail screen.
                    if (response == null) {
                        btnSaveChanges.isEnabled = true
                        handleError()
                    } else {
                        if (response.code == 200) {
                            showDialogAlert(this@GuestDetailsScheduleActivity.resources.getString(R.string.visitor_schedule_update_message), resources.getString(R.string.common_alert), false)
                        } else {
                            btnSaveChanges.isEnabled = true
                            response.message?.let { displayErrorSnackBar(it) }
                        }
                    }
                }

                override fun onFailure(call: Call<EditGuestResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                    btnSaveChanges.isEnabled = true
                }
            })
    }

    /**
     * The schedule id comes from the service_id extra, then from guest_id. If neither is set,
     * guestScheduleId stays unset.
     */
    private fun createEditGuestSchedulingRequest(): EditGuestSchedulingRequest {
        val editGuestRequest = EditGuestSchedulingRequest()

        if (intent.getStringExtra("service_id") != null && !intent.getStringExtra("service_id").isNullOrEmpty()) {
            editGuestRequest.guestScheduleId = intent.getStringExtra("service_id")
        } else if (intent.getStringExtra("guest_id") != null && !intent.getStringExtra("guest_id").isNullOrEmpty()) {
            editGuestRequest.guestScheduleId = intent.getStringExtra("guest_id")
        }
        // Visits are sent as converted clones, so the rows on screen keep their display values.
        editGuestRequest.visits = createCopyOfVisitList()
        editGuestRequest.setPermissionToEnter(switchVisitorPermission.isChecked)
        editGuestRequest.unitLockAccess = switchUnitLockAccess.isChecked
        hostResidentItem?.let { editGuestRequest.residentId = it.id }
        editGuestRequest.category = category

        try {
            val notes = etNoteToStaff.text
            notes?.let {
                editGuestRequest.notes = notes.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return editGuestRequest
    }

    /**
     * Clones every visit first and only then converts each clone with setVisitDetailRequest. A
     * failed save can therefore be repeated without converting twice. For example, a monthly day
     * "4" is sent as "5" each time instead of becoming "6" on the second try.
     */
    private fun createCopyOfVisitList(): ArrayList<VisitInfo> {
        val clonedVisitList = java.util.ArrayList<VisitInfo>()
        for (eachVisit in visitList) {
            clonedVisitList.add(eachVisit.clone())
        }
        for (eachVisit in clonedVisitList) {
            setVisitDetailRequest(eachVisit)
        }
        return clonedVisitList
    }

    /**
     * Adds a schedule for one existing guest through addGuestScheduling. Non-residents send the
     * unit from intent extras. Residents send the chosen host's name and id and the unit from
     * unitData, but only when a host is set.
     */
    private fun addGuestSchedule(guestIdString: String) {
        showProgress()
        addGuestScheduleRequest.guestId = guestIdString

        try {
            val notes = etNoteToStaff.text
            notes?.let {
                addGuestScheduleRequest.notes = notes.toString()
            }
        } catch (_: Exception) {
        }
        addGuestScheduleRequest.setPermissionToEnter(switchVisitorPermission.isChecked)
        addGuestScheduleRequest.unitLockAccess = switchUnitLockAccess.isChecked

        if (!dataManager.isResident()) {
            addGuestScheduleRequest.unitNumber = intent.getStringExtra("unit_number_extra")
            addGuestScheduleRequest.unitsId = intent.getStringExtra("unit_id_extra")
        } else {
            hostResidentItem?.let {
                addGuestScheduleRequest.residentId = it.id
                addGuestScheduleRequest.residentFirstname = it.firstname
                addGuestScheduleRequest.residentLastname = it.lastname
                addGuestScheduleRequest.unitsId = unitData?.unitsId
                addGuestScheduleRequest.unitNumber = unitData?.unitNumber
            }
        }
        addGuestScheduleRequest.category = category
        addGuestScheduleRequest.visits = createCopyOfVisitList()

        // Validation runs after the request is built because it checks the converted visit clones.
        if (isDayOfMonthAndWeekdayNotSelectedInVisits(addGuestScheduleRequest.visits)) {
            return
        }

        try {
            val notes = etNoteToStaff.text
            notes?.let {
                addGuestScheduleRequest.notes = notes.toString()
            }
        } catch (ignored: Exception) {
        }

        val addSchedule = serverAPIResident.addGuestScheduling(this@GuestDetailsScheduleActivity.addGuestScheduleRequest)
        ApiHelper.enqueueWithRetry(addSchedule, object : OnCallbackListener<AddSheduleResponse?> {
                override fun onResponse(response: AddSheduleResponse?) {
                    hideProgress()
                    if (response == null) {
                        handleError()
                    } else {
                        if (response.code == 200) {
                            // When several SMS entries carry a name or link, the last one found
                            // wins.
                            response.smsData?.let {
                                for (eachData in it) {
                                    eachData.guestFirstName?.let { firstName = it }
                                    eachData.profileLink?.let { linkPass = it }
                                }
                            }
                            showDialogAlert(this@GuestDetailsScheduleActivity.resources.getString(R.string.visitor_created_message), resources.getString(R.string.common_alert), true)
                            // The first entry is used when smsData has one. The email and phone
                            // checks only act when both are present.
                            val eachData = response.smsData?.firstOrNull()
                            if (eachData != null && eachData.guestEmail != null && eachData.guestPhone != null) {
                                if (eachData.guestEmail.isNullOrEmpty() && eachData.guestPhone.isNullOrEmpty()) {
                                    showDialogAlert(this@GuestDetailsScheduleActivity.resources.getString(R.string.visitor_created_message), resources.getString(R.string.common_alert), true)
                                } else {
                                    showVisitorInviteSentMessage()
                                }
                            }

                        } else {
                            // For a non-200 code, save is re-enabled and the server message is
                            // shown if there is one.
                            btnSaveChanges.isEnabled = true
                            response.message?.let { displayErrorSnackBar(it) }
                        }
                    }
                }

                override fun onFailure(call: Call<AddSheduleResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                    btnSaveChanges.isEnabled = true
                }
            })
    }

    /**
     * Bulk mode schedules the guests staged in DBGuestsHelper. Otherwise the guest id is the
     * service_id extra, and nothing is sent when it is null or empty. Residents use the
     * single-guest add; other users go through the bulk endpoint with one guest.
     */
    private fun addVisitorSchedule() {
        if (intent.getBooleanExtra("is_bulk_guests", false)) {
            addBulkGuestSchedule()
        } else {
            if (dataManager.isResident()) {
                if (intent.getStringExtra("service_id") != null) {
                    val serviceId = intent.getStringExtra("service_id")
                    if (serviceId != null && serviceId.isNotEmpty()) {
                        addGuestSchedule(serviceId)
                    }
                }
            } else {
                if (intent.getStringExtra("service_id") != null) {
                    val serviceId = intent.getStringExtra("service_id")
                    if (serviceId != null && serviceId.isNotEmpty()) {
                        addGuestScheduleStaff(serviceId)
                    }
                }
            }
        }
    }

    /**
     * Staff path for one guest: the request goes to addBulkGuestsScheduling with that guest as the
     * only id.
     */
    private fun addGuestScheduleStaff(guestIdString: String) {
        showProgress()
        val addBulkGuestsRequest = createBulkGuestsSchedulingStaffRequest(guestIdString)
        if (isDayOfMonthAndWeekdayNotSelectedInVisits(addBulkGuestsRequest.visits)) {
            return
        }
        val addGuestSchedulingCall = serverAPIResident.addBulkGuestsScheduling(addBulkGuestsRequest)
        ApiHelper.enqueueWithRetry(addGuestSchedulingCall, object : OnCallbackListener<AddBulkGuestsSchedulingResponse?> {
                override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
                    hideProgress()
                    if (response != null) {
                        if (response.code == 200) {
                            val guestsSMSData = response.guestsSMSData
                            // Despite its name, isGuesEmpty is true when SMS data exists. Only the
                            // first entry of the first group is read.
                            val isGuesEmpty = !guestsSMSData.isNullOrEmpty()
                            var eachData: AddBulkGuestsSchedulingResponse.GuestsSMSDatum? = null
                            if (isGuesEmpty) {
                                eachData = guestsSMSData?.get(0)?.get(0)
                            }
                            eachData?.sMSData?.let {
                                it.guestFirstName?.let {
                                    firstName = it
                                }
                            }
                            eachData?.sMSData?.let {
                                it.profileLink?.let {
                                    linkPass = it
                                }
                            }
                            // The invite message needs both a non-null email and a non-null phone
                            // in that entry. Otherwise the creation alert is shown, whose OK
                            // returns to the list.
                            if (eachData?.sMSData?.guestEmail != null && eachData.sMSData?.guestPhone != null) {
                                showVisitorInviteSentMessage()
                            } else {
                                showDialogAlert(this@GuestDetailsScheduleActivity.resources.getString(R.string.visitor_created_message), resources.getString(R.string.common_alert), true)
                            }
                        } else {
                            btnSaveChanges.isEnabled = true
                            // The results text is shown when the server sends no message.
                            val errorMessage = response.message ?: response.results
                            errorMessage?.let { displayErrorSnackBar(it) }
                        }
                    }
                }

                override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    hideProgress()
                    displayErrorFromErrorModel(errorModel)
                    btnSaveChanges.isEnabled = true
                }
            })
    }

    /**
     * addedByPm is true only when the user type string is "3". The guest name joins first_name
     * with a space and last_name: "Ann" and "Lee" give "Ann Lee", and a missing or empty last name
     * gives just "Ann".
     */
    private fun createBulkGuestsSchedulingStaffRequest(guestIdString: String): AddBulkGuestsSchedulingRequest {
        val addBulkGuestsRequest = AddBulkGuestsSchedulingRequest()
        addBulkGuestsRequest.guestId = guestIdString

        val userType = dataManager.getUserType()
        addBulkGuestsRequest.addedByPm = userType == "3"
        addBulkGuestsRequest.guestCreator = dataManager.getUserName()
        addBulkGuestsRequest.setCategory(category)
        addBulkGuestsRequest.unitNumber = intent.getStringExtra("unit_number_extra")
        addBulkGuestsRequest.unitsId = intent.getStringExtra("unit_id_extra")
        addBulkGuestsRequest.loggedinuserid = dataManager.getUserId()
        addBulkGuestsRequest.propertyId = dataManager.getPropertyId()

        val firstName = intent.getStringExtra("first_name")
        var lastname = ""
        val lname = intent.getStringExtra("last_name")
        if (lname != null && lname.isNotEmpty()) {
            lastname = " " + intent.getStringExtra("last_name")
        }

        addBulkGuestsRequest.guestName = firstName + lastname

        addBulkGuestsRequest.residentId = intent.getStringExtra("resident_id")

        try {
            val notes = etNoteToStaff.text
            notes?.let { addBulkGuestsRequest.setNotes(it.toString()) }
        } catch (e : Exception) {
        }
        addBulkGuestsRequest.setPermissionToEnter(switchVisitorPermission.isChecked)
        addBulkGuestsRequest.unitLockAccess = switchUnitLockAccess.isChecked
        // guest_Ids carries the single guest id here as well as guestId.
        addBulkGuestsRequest.guest_Ids.add(guestIdString)
        addBulkGuestsRequest.visits = createCopyOfVisitList()
        return addBulkGuestsRequest
    }

    /**
     * Sends up to two calls built from one request. The add call covers validList and the edit
     * call covers inValidList, after the id lists are swapped. Each call is skipped once its
     * success flag is set. When validList is empty, the edit callback owns progress, messages and
     * closing; otherwise the add callback does, and edit results stay silent.
     */
    private fun addBulkGuestSchedule() {
        showProgress()
        val bulkGuestRequest = createBulkScheduleRequest()

        if (isDayOfMonthAndWeekdayNotSelectedInVisits(bulkGuestRequest.visits)) {
            return
        }

        if (!validList.isNullOrEmpty() && !isAddBulkScheduleSucceed)
            ApiHelper.enqueueWithRetry(serverAPIResident.addBulkGuestsScheduling(bulkGuestRequest), object : OnCallbackListener<AddBulkGuestsSchedulingResponse?>{
                override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
                    hideProgress()
                    if (response?.code == 200) {
                        isAddBulkScheduleSucceed = true
                        // With results and SMS data, the invite snackbar is shown if any valid
                        // guest has an email or a phone. return@forEach only moves on to the next
                        // guest, and once shouldInvite is true it stays true.
                        if (response.results != null && response.guestsSMSData != null) {
                            var shouldInvite: Boolean = false
                            validList.forEach {
                                if(!it.email.isNullOrEmpty() || !it.phoneNo.isNullOrEmpty()) {
                                    shouldInvite = true
                                    return@forEach
                                }
                            }
                            if(shouldInvite) {
                                showVisitorInviteSentMessage()
                            } else {
                                showDialogAlert(response.results ?: resources.getString(R.string.visitor_created_message), resources.getString(R.string.common_alert), true)
                            }
                        } else {
                            // Without SMS data, the results text goes to the two-argument
                            // showDialogAlert, which shows it as a snackbar.
                            response.results?.let { showDialogAlert(it, resources.getString(R.string.common_alert)) }
                        }
                    } else {
                        btnSaveChanges.isEnabled = true
                        response?.message?.let { displayErrorSnackBar(it) }
                    }
                }

                override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    hideProgress()
                    btnSaveChanges.isEnabled = true
                }
            })

        if (!inValidList.isNullOrEmpty() && !isEditBulkScheduleSucceed) {
            // Both id lists are replaced with the inValidList ids. Every other field stays as
            // built for the add call.
            bulkGuestRequest.guest_Ids.clear()
            bulkGuestRequest.guestIds.clear()
            for (eachGuest in inValidList) {
                val guestId = eachGuest.guestId
                guestId?.let {
                    bulkGuestRequest.guest_Ids.add(it)
                    bulkGuestRequest.guestIds.add(it)
                }
            }
            ApiHelper.enqueueWithRetry(serverAPIResident.editBulkGuestsScheduling(bulkGuestRequest), object : OnCallbackListener<AddBulkGuestsSchedulingResponse?> {
                override fun onResponse(response: AddBulkGuestsSchedulingResponse?) {
                    Timber.d("editBuildGuestCall, addScheduleResponse $response")
                    if (response?.code == 200) {
                        isEditBulkScheduleSucceed = true
                        if (validList.isNullOrEmpty()) {
                            hideProgress()
                            Toast.makeText(this@GuestDetailsScheduleActivity, response.results, Toast.LENGTH_SHORT).show()
                            closeDialog()
                        }
                    } else if (validList.isNullOrEmpty()) {
                        hideProgress()
                        btnSaveChanges.isEnabled = true
                        if (response == null) handleError() else response.message?.let { displayErrorSnackBar(it) }
                    }
                }

                override fun onFailure(call: Call<AddBulkGuestsSchedulingResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                    if (validList.isNullOrEmpty()) {
                        hideProgress()
                        btnSaveChanges.isEnabled = true
                    }
                }
            })
        }
    }

    /**
     * Moves the guests staged in DBGuestsHelper into validList and inValidList and then clears the
     * helper, so later saves reuse the member lists. Residents send the chosen host and its unit,
     * or themselves and their own unit when no host is chosen. Other users send the resident and
     * unit from intent extras.
     */
    private fun createBulkScheduleRequest(): AddBulkGuestsSchedulingRequest {
        val addBulkGuestsRequest = AddBulkGuestsSchedulingRequest()

        addBulkGuestsRequest.isWeb = false
        addBulkGuestsRequest.guestCreator = dataManager.getUserName()
        addBulkGuestsRequest.loggedinuserid = dataManager.getUserId()

        addBulkGuestsRequest.setPermissionToEnter(switchVisitorPermission.isChecked)
        addBulkGuestsRequest.unitLockAccess = switchUnitLockAccess.isChecked

        val userType = dataManager.getUserType()
        addBulkGuestsRequest.addedByPm = userType == "3"
        addBulkGuestsRequest.visits = createCopyOfVisitList()

        validList.addAll(DBGuestsHelper.getValidGuestList())
        inValidList.addAll(DBGuestsHelper.getInValidGuestList())
        DBGuestsHelper.clearValidGuestListData()
        DBGuestsHelper.clearInValidGuestListData()

        // Only valid guests' ids go into guest_Ids here, and guests without an id are skipped.
        if (!validList.isNullOrEmpty()) {
            for (eachGuest in validList) {
                val guestId = eachGuest.guestId
                guestId?.let { addBulkGuestsRequest.guest_Ids.add(it) }
            }
        }

        if (dataManager.isResident()) {
            if (hostResidentItem != null) {
                hostResidentItem?.let {
                    addBulkGuestsRequest.residentId = it.id
                    addBulkGuestsRequest.notifyId = it.id
                    addBulkGuestsRequest.unitsId = unitData?.unitsId
                    addBulkGuestsRequest.unitNumber = unitData?.unitNumber
                }
            } else {
                addBulkGuestsRequest.residentId = dataManager.getUserId()
                addBulkGuestsRequest.notifyId = dataManager.getUserId()
                addBulkGuestsRequest.unitsId = dataManager.getUnitsId()
                addBulkGuestsRequest.unitNumber = dataManager.getUnitNumber()
            }

            try {
                val notes = etNoteToStaff.text
                notes?.let { addBulkGuestsRequest.setNotes(it.toString()) }
            } catch (ignored: Exception) {
            }
        } else {
            addBulkGuestsRequest.notifyId = intent.getStringExtra("resident_id")
            addBulkGuestsRequest.residentId = intent.getStringExtra("resident_id")
            addBulkGuestsRequest.unitsId = intent.getStringExtra("unit_id_extra")
            addBulkGuestsRequest.unitNumber = intent.getStringExtra("unit_number_extra")
        }

        addBulkGuestsRequest.propertyId = dataManager.getPropertyId()

        val notes = etNoteToStaff.text
        notes?.let { addBulkGuestsRequest.setNotes(it.toString()) }

        addBulkGuestsRequest.setCategory(category)
        return addBulkGuestsRequest
    }

    /**
     * Returns true at the first visit of scheduling type 2 that is monthly (option 3) with no day
     * of month, or weekly (option 2) with no weekdays. It hides progress and shows the error,
     * which also re-enables save. It sets expanded on the checked visit and refreshes the adapter
     * row at the same index. A null or passing list returns false.
     */
    private fun isDayOfMonthAndWeekdayNotSelectedInVisits(visitList: ArrayList<VisitInfo>?): Boolean {

        visitList?.let {
            for (index in visitList.indices) {
                val visit = visitList[index]
                if ((visit.option != null && visit.option == 3)
                    &&(visit.schedulingType != null && visit.schedulingType == 2)
                    && (visit.dayOfMonth == null|| visit.dayOfMonth?.isEmpty() == true)) {
                        hideProgress()
                        val strSelectDayError = resources.getString(R.string.visitor_select_day_validation_error_message)
                        showValidationErrorMessage(strSelectDayError)
                    visit.expanded = true
                    adapter.notifyItemChanged(index)
                    return true
                } else if ((visit.option != null && visit.option == 2)
                    && (visit.schedulingType != null && visit.schedulingType == 2) && visit.days.isNullOrEmpty()){
                    hideProgress()
                    visit.expanded = true
                    adapter.notifyItemChanged(index)
                    val strSelectWeekError = resources.getString(R.string.visitor_select_week_validation_error_message)
                    showValidationErrorMessage(strSelectWeekError)
                    return true
                }
            }
        }

        return false
    }

    override fun onResume() {
        super.onResume()

        if (dataManager.isResident()) {
            // The analytics screen name depends on whether the user is a resident.
            sendFirebaseAnalyticsScreenView(analyticsNames.residentGuestDetailsSchedule)
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.staffGuestDetailsSchedule)
        }
    }

    /**
     * Shows the text as a snackbar rather than a dialog. Two seconds later it opens the
     * pre-authorized list, but only when the text equals the localized creation message or the
     * literal "Guest created successfully".
     */
    override fun showDialogAlert(alertText: String?, title: String) {
        SnackbarUtil.displaySnackbar(findViewById(android.R.id.content), alertText)
        Handler().postDelayed({
            if (alertText == "Guest created successfully" || alertText == resources.getString(R.string.visitor_created_message)) {
                BaseUtil.startActivityWhithoutHistory(applicationContext, VisitorsPreauthorizedListActivity::class.java,null)
            }
        }, 2000)
    }

    /**
     * Builds a non-cancelable Anko alert whose OK button runs DialogConfirmClickListener with
     * isNewGuest. Nothing is shown once the activity is finishing, and any exception while
     * building or showing is caught and dropped.
     */
    fun showDialogAlert(alertText: String, title: String, isNewGuest: Boolean) {
        try {
            val builder = alert(alertText, title, GuestDetailsScheduleActivityShowDialogAlertAlertDialogClosure(isNewGuest, this))
            if (!isFinishing) {
                val dialog = builder.show()
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Opens a list screen by role: the visitors pager for residents and the pre-authorized list
     * for everyone else.
     */
    internal fun closeDialog() {
        if (dataManager.isResident()) {
            BaseUtil.startActivityForBackToBackBackStack(applicationContext, VisitorsPagerActivity::class.java,null)
        } else {
            BaseUtil.startActivityForBackToBackBackStack(applicationContext, VisitorsPreauthorizedListActivity::class.java,null)
        }
    }

    private fun setUpActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setOnClickListeners() {

        clGuestCategory.setOnClickListener {

            val categoryType = tvCategory.text.toString()
            // The picked category comes back in onActivityResult under CATEGORY_SELECT_ACTION.
            startActivityForResult<CategorySelectActivity>(CATEGORY_SELECT_ACTION, "category_type" to categoryType)
        }

        tvAddNewVisit.setOnClickListener {
            addNewVisitToTheList()
        }

        btnSaveChanges.setOnClickListener {
            // Disabling first blocks double taps while a save is running. Each failure or
            // validation path turns the button back on.
            btnSaveChanges.isEnabled = false
            hideKeyboard()
            addGuestSchedule()
        }
    }

    /**
     * Tenant admins must pick a host. Without one this shows a snackbar, re-enables save and
     * returns false.
     */
    private fun isHostSelected(): Boolean {
        if (hostResidentItem == null) {
            showSnackBarMessage(resources.getString(R.string.visitor_select_host))
            btnSaveChanges.isEnabled = true
            return false
        }
        return true
    }

    private fun addNewVisitToTheList() {
        val visitInfo = createNewVisit()
        visitList.add(visitInfo)
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads index 0, so visitList must not be empty. Type 3 is the indefinite pass.
     */
    private fun isPassTypeIndefiniteForFirstPass(): Boolean {
        return (visitList[0]).schedulingType == 3
    }

    /**
     * An OK result from the category picker updates both the field and its label. Any non-OK
     * result with request code 100 or 101 leads to closeDialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("GuestDetailsScheduleActivity, onActivityResult, requestCode $requestCode, resultCode $resultCode")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CATEGORY_SELECT_ACTION) {
                Timber.d("resultCode CATEGORY_SELECT_ACTION")
                data?.getStringExtra("category_type")?.let {
                    category = it
                    tvCategory.text = it
                }
            }
        } else if (requestCode == 100 || requestCode == 101) {
            closeDialog()
        }
    }

    /**
     * An indefinite pass keeps only the given visit, drops all others and hides the add-visit
     * button. Any other label shows the button again.
     */
    private fun hideAddVisitButtonOnIndefinitePassType(visitInfo: VisitInfo?, timeTypeIndefinite: String) {
        visitInfo?.let {
            if (timeTypeIndefinite == resources.getString(R.string.common_indefinitely)) {
                visitList.clear()
                visitList.add(it)
                adapter.notifyDataSetChanged()
                tvAddNewVisit.gone()
            } else {
                tvAddNewVisit.visible()
            }
        }
    }

    /**
     * Resets the picked visit's times with the same defaults rule as createNewVisit, copies
     * schedulingType and option onto it and refreshes its row. It must run after
     * setSchedulingTypeAndOption, because it clears viewModel.visitInfo, which that method reads.
     */
    private fun updateSchedulingTypeInAdapter() {
        val visitInfo = viewModel.visitInfo

        if (!dbHelper.validateSettingPropertyData?.visitorDefaultStartTime.isNullOrEmpty() && !dbHelper.validateSettingPropertyData?.visitorDefaultEndTime.isNullOrEmpty()) {
            dbHelper.validateSettingPropertyData?.visitorDefaultStartTime?.let {
                visitInfo?.startTime = TimeUtil.getTimeFromServerTime(
                    it,
                    this
                )
            }
            dbHelper.validateSettingPropertyData?.visitorDefaultEndTime?.let {
                visitInfo?.endTime = TimeUtil.getTimeFromServerTime(
                    it,
                    this
                )
            }
        } else {
            if (DateFormat.is24HourFormat(applicationContext)) {
                visitInfo?.startTime = "08:00"
                visitInfo?.endTime = "18:00"
            } else {
                visitInfo?.startTime = "08:00 AM"
                visitInfo?.endTime = "06:00 PM"
            }
        }


        visitInfo?.schedulingType = schedulingType
        visitInfo?.option = option

        adapter.notifyItemChanged(visitList.indexOf(viewModel.visitInfo))
        viewModel.visitInfo = null
    }

    /**
     * Shows the creation text as a snackbar, then leaves for the list screen after two seconds.
     */
    private fun showVisitorInviteSentMessage() {
        showSnackBarMessage(resources.getString(R.string.visitor_created_message))
        Handler().postDelayed({
            closeDialog()
        }, 2000)
    }

    private fun showValidationErrorMessage(visitorMessage: String) {
        btnSaveChanges.isEnabled = true
        showSnackBarMessage(visitorMessage)
    }

    /**
     * The host picker exists only for tenant admins; for other users no resident list is
     * requested.
     */
    private fun getUnitResident() {
        if (dataManager.isTenantAdmin()) {
            unitResidentViewModel.getUnitResident()?.observe(this, unitResidentListObserver)
        }
    }

    /**
     * Unit resident response
     */
    private val unitResidentListObserver: Observer<UnitResidentResponse> = Observer { response ->
        if ((response.errorMessage == null) || (response.errorMessage!!.isEmpty())) {
            // Runs only when the error message is null or empty, and only the first unit is used.
            // That unit's residents fill the host lists and the dropdown, and the host row becomes
            // visible.
            val unitDataList: List<UnitData>? = response.unitData
            if (unitDataList != null) {
                unitDataList.firstOrNull()?.let { firstUnitData ->
                    unitData = firstUnitData
                    firstUnitData.residentList?.let { residentList ->
                        hostResidentList.clear()
                        hostResidentList.addAll(residentList)
                        for (eachResidentItem in residentList) {
                            hostNameList.add(eachResidentItem.userDisplayName)
                        }
                    }
                    val adapter = ArrayAdapter(this@GuestDetailsScheduleActivity, R.layout.simple_list_item_1_black, hostNameList)
                    actHost.setAdapter(adapter)
                    clHost.visible()

                    actHost.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> displayHostDropDown(hasFocus) }

                    actHost.setOnClickListener {
                        displayHostDropDown(true)
                    }

                    // The arrow shows a snackbar when there are no hosts, or opens the dropdown
                    // and hides the keyboard.
                    ivHost.setOnClickListener { if (hostNameList.isEmpty()) showSnackBarMessage(resources.getString(R.string.visitor_no_host)) else if (!actHost.isPopupShowing) {
                        actHost.showDropDown()
                        hideKeyboard()
                    } }

                    actHost.setOnItemClickListener { adapterView, _, i, _ ->
                        val selectedHost = adapterView.getItemAtPosition(i) as String
                        // The picked name is looked up in hostNameList, and the User at the same
                        // index in hostResidentList becomes the host.
                        val indexOfSelectedHost = hostNameList.indexOf(selectedHost)
                        hostResidentItem = hostResidentList[indexOfSelectedHost]
                    }

                    // When editing, getDetails has already set hostResidentId, so the saved host
                    // is preselected as soon as the list exists.
                    hostResidentId?.let { setSelectedHost(it) }
                }
            }
        }
    }

    private fun displayHostDropDown(hasFocus: Boolean) {
        if(hasFocus && !hostNameList.isEmpty() && !actHost.isPopupShowing) {
            actHost.showDropDown()
        }
    }

    /**
     * Preselects a host only in edit mode, and puts the host's display name into the field.
     */
    private fun setSelectedHost(hostResidentId: String) {
        if (intent.getBooleanExtra("is_edit_guest", false)) {
            val index = hostResidentList.indexOfFirst { eachResident ->
                eachResident.id == hostResidentId
            }
            // indexOfFirst returns -1 when the host is not in the list, and then no host is
            // preselected.
            hostResidentItem = hostResidentList.getOrNull(index)
            hostResidentItem?.let { actHost.setText(it.userDisplayName.toString()) }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires. It receives the label chosen in TimeSelectActivity and applies it to
     * viewModel.visitInfo.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            Timber.d("resultCode SCHEDULE_TYPE_SELECT_ACTION")
            data?.getStringExtra("time_type")?.let {
                timeType = it
            }
            // Only the first visit can switch the screen to the single-visit indefinite mode.
            if (visitList[0] == viewModel.visitInfo) {
                hideAddVisitButtonOnIndefinitePassType(viewModel.visitInfo, timeType)
            }
            // Must run before updateSchedulingTypeInAdapter, which copies the fields set here and
            // then clears the picked visit.
            setSchedulingTypeAndOption(timeType)
            updateSchedulingTypeInAdapter()
            Timber.d("timeType $timeType")
        }
    }


    /**
     * Turns each VisitState event from the adapter into a picker, a pass-type screen or a row
     * removal. Idle does nothing.
     */
    private fun observeLiveData() {
        viewModel.getVisitStateEvent().observe(this, {
            when (it) {
                is VisitState.StartTime -> openTimePickerForSelectingStartTime(it.info)
                is VisitState.EndTime -> openTimePickerForSelectingEndTime(it.info)
                is VisitState.SpecificDate -> openDatePickerForSelectingSpecificDate(it.info)
                is VisitState.StartDate -> openDatePickerForSelectingStartDate(it.info)
                is VisitState.EndDate -> openDatePickerForSelectingEndDate(it.info)
                is VisitState.PassType -> selectPassTypeFromDropDown(it.info)
                is VisitState.DeleteVisit -> removeVisitFromList(it.info)
                VisitState.Idle -> {}
            }
        })
    }

    private fun selectPassTypeFromDropDown(visitInfo: VisitInfo) {
        // Saved so the startForResult callback knows which row the chosen pass type belongs to.
        viewModel.visitInfo = visitInfo
        val isFirstVisit = visitList.indexOf(visitInfo) == 0
        val intent = Intent(this, TimeSelectActivity::class.java)
        intent.putExtra("time_type", visitInfo.getPassType())
        intent.putExtra("is_guest_scheduling", true)
        intent.putExtra("is_first_visit", isFirstVisit)

        startForResult.launch(intent)
    }

    /**
     * Opens no picker when the property has no visitor pass validity. The validity days, today's
     * calendar, the visit's current end date and the order check in the Closure1x3 class all go to
     * showDatePicker.
     */
    private fun openDatePickerForSelectingEndDate(visitInfo: VisitInfo) {
        val passValidityDays = dbHelper.validateSettingPropertyData?.visitorPassValidity
        passValidityDays?.toInt()?.let {
            timeDatePickerController.showDatePicker(it, GuestDetailsScheduleActivityOpenDatePickerForSelectingEndDateClosure1x1, GuestDetailsScheduleActivityOpenDatePickerForSelectingEndDateClosure1x2(visitInfo), GuestDetailsScheduleActivityOpenDatePickerForSelectingEndDateClosure1x3(visitInfo, this))
        }
    }

    /**
     * Same as the end-date picker, except that the start-date callback checks the chosen date
     * against the visit's end date.
     */
    private fun openDatePickerForSelectingStartDate(visitInfo: VisitInfo) {
        val passValidityDays = dbHelper.validateSettingPropertyData?.visitorPassValidity
        passValidityDays?.toInt()?.let {
            timeDatePickerController.showDatePicker(it, GuestDetailsScheduleActivityOpenDatePickerForSelectingStartDateClosure1x1, GuestDetailsScheduleActivityOpenDatePickerForSelectingStartDateClosure1x2(visitInfo), GuestDetailsScheduleActivityOpenDatePickerForSelectingStartDateClosure1x3(visitInfo, this))
        }
    }

    /**
     * Starts from the visit's current specific date and takes the property pass validity. The
     * callback stores the chosen date without an order check.
     */
    private fun openDatePickerForSelectingSpecificDate(visitInfo: VisitInfo) {
        val passValidityDays = dbHelper.validateSettingPropertyData?.visitorPassValidity
        passValidityDays?.toInt()?.let {
            timeDatePickerController.showSpecificDatePicker(visitInfo.specificDateServer, it, GuestDetailsScheduleActivityOpenDatePickerForSelectingSpecificDateClosure1x1(visitInfo, this))
        }
    }

    /**
     * Passes the start time string to showTimePicker; the start-time picker passes null instead.
     */
    private fun openTimePickerForSelectingEndTime(visitInfo: VisitInfo) {
        timeDatePickerController.showTimePicker(visitInfo.startTime.toString(), GuestDetailsScheduleActivityOpenTimePickerForSelectingEndTimeClosure(visitInfo), GuestDetailsScheduleActivityOpenTimePickerForSelectingEndTimeClosure2(visitInfo, this))
    }

    private fun openTimePickerForSelectingStartTime(visitInfo: VisitInfo) {
        timeDatePickerController.showTimePicker(null, GuestDetailsScheduleActivityOpenTimePickerForSelectingStartTimeClosure(visitInfo), GuestDetailsScheduleActivityOpenTimePickerForSelectingStartTimeClosure2(visitInfo, this))
    }

    /**
     * Does nothing when the visit is no longer in the list. When one visit remains, it is
     * expanded.
     */
    private fun removeVisitFromList(visitInfo: VisitInfo) {
        val visitIndex = visitList.indexOf(visitInfo)

        if (visitIndex < 0 || visitIndex > (visitList.size - 1)) {
            return
        }
        visitList.removeAt(visitIndex)
        updateAdapterWhenOnlySingleVisitIsLeft()
        adapter.notifyDataSetChanged()
    }

    private fun updateAdapterWhenOnlySingleVisitIsLeft() {
        if (visitList.size == 1) {
            val remainingVisit = visitList[0]
            remainingVisit.expanded = true
        }
    }

    /**
     * Maps the localized label to fields. Today gives type 1. Daily gives 2/1 with both dates
     * today. Weekly gives 2/2 with a 7-day range and weekdays cleared. Monthly gives 2/3 with a
     * 30-day range. Indefinitely gives 3, and specific date gives 4 set to today. An unknown label
     * changes nothing.
     */
    private fun setSchedulingTypeAndOption(timeType: String) {
        val visitInfo = viewModel.visitInfo

        if (timeType == resources.getString(R.string.common_today)) {
            schedulingType = 1
        } else if (timeType == resources.getString(R.string.common_daily_pass)) {
            setStartDateAndEndDate()
            schedulingType = 2
            option = 1
        } else if (timeType == resources.getString(R.string.common_weekly)) {
            setWeeklyStartDateAndEndDate()
            visitInfo?.setDays(null)
            schedulingType = 2
            option = 2
        } else if (timeType == resources.getString(R.string.common_monthly)) {
            setMonthlyStartDateAndEndDate()
            schedulingType = 2
            option = 3
            // The day of month is kept zero-based on screen; setDayOfTheMonth adds 1 on save, so
            // "0" is sent as "1".
            visitInfo?.dayOfMonth = "0"
        } else if (timeType == resources.getString(R.string.common_indefinitely)) {
            schedulingType = 3
        } else if (timeType == resources.getString(R.string.common_specific_date)) {
            visitInfo?.specificDateServer = timeDatePickerController.getCurrentDate()
            visitInfo?.setSpecificDate(TimeUtil.convertToDisplayFormat(timeDatePickerController.getCurrentDate()))
            schedulingType = 4
        }
    }

    /**
     * Daily passes start and end today: server dates as yyyy-MM-dd and display dates as
     * MM/dd/yyyy.
     */
    private fun setStartDateAndEndDate() {
        viewModel.visitInfo?.let {
            it.startDateServer = timeDatePickerController.getCurrentDate()
            it.endDateServer = timeDatePickerController.getCurrentDate()

            it.startDate = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MM/dd/yyyy", timeDatePickerController.getCurrentDate())
            it.endDate = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MM/dd/yyyy", timeDatePickerController.getCurrentDate())
        }
    }

    /**
     * Weekly range: today to today plus 7 days, written in both the server and display formats.
     */
    private fun setWeeklyStartDateAndEndDate() {
        viewModel.visitInfo?.let {
            val currentDateServer = TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
            it.startDateServer = currentDateServer
            it.endDateServer = TimeUtil.addDaysToDate(currentDateServer, "yyyy-MM-dd", 7)

            val currentDate = TimeUtil.getCurrentDateWithFormat("MM/dd/yyyy")
            it.startDate = currentDate
            it.endDate = TimeUtil.addDaysToDate(currentDate, "MM/dd/yyyy", 7)
        }
    }

    /**
     * Monthly range: today to today plus 30 days, written in both formats.
     */
    private fun setMonthlyStartDateAndEndDate() {
        viewModel.visitInfo?.let {
            val currentDateServer = TimeUtil.getCurrentDateWithFormat("yyyy-MM-dd")
            it.startDateServer = currentDateServer
            it.endDateServer = TimeUtil.addDaysToDate(currentDateServer, "yyyy-MM-dd", 30)

            val currentDate = TimeUtil.getCurrentDateWithFormat("MM/dd/yyyy")
            it.startDate = currentDate
            it.endDate = TimeUtil.addDaysToDate(currentDate, "MM/dd/yyyy", 30)
        }
    }

    /**
     * Turns a loaded visit back into screen form. Server dates come from the passValid dates, and
     * recurring visits also copy the display dates. Monthly visits get a zero-based day. Type 3
     * visits and unknown types are left as received, times included.
     */
    private fun setVisitDateAndTimeFromResponse(visitInfo: VisitInfo) {
        when (visitInfo.schedulingType) {
            1 -> {
                visitInfo.startDateServer = TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                visitInfo.endDateServer = TimeUtil.convertToServerFormat(visitInfo.passValidEndDate)
                setStartAndEndTimeFomResponse(visitInfo)
            }
            4 -> {
                visitInfo.specificDate = visitInfo.passValidStartDate
                visitInfo.specificDateServer = TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                setStartAndEndTimeFomResponse(visitInfo)
            }
            2 -> when (visitInfo.option) {
                1, 2 -> {
                    visitInfo.startDate = visitInfo.passValidStartDate
                    visitInfo.endDate = visitInfo.passValidEndDate
                    visitInfo.startDateServer = TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                    visitInfo.endDateServer = TimeUtil.convertToServerFormat(visitInfo.passValidEndDate)
                    setStartAndEndTimeFomResponse(visitInfo)
                }
                3 -> {
                    visitInfo.startDate = visitInfo.passValidStartDate
                    visitInfo.endDate = visitInfo.passValidEndDate
                    visitInfo.startDateServer = TimeUtil.convertToServerFormat(visitInfo.passValidStartDate)
                    visitInfo.endDateServer = TimeUtil.convertToServerFormat(visitInfo.passValidEndDate)
                    val dayOfMonth = visitInfo.dayOfMonth
                    // Server days are one-based: "5" becomes "4" here, and setDayOfTheMonth adds
                    // the 1 back on save.
                    visitInfo.dayOfMonth = ((dayOfMonth?.toInt()?.minus(1)).toString())
                    setStartAndEndTimeFomResponse(visitInfo)
                }
            }
        }
    }

    /**
     * Upper-cases each time before detecting its format, so "6:00 pm" is checked as "6:00 PM". It
     * then picks HH:mm or hh:mm a and converts with getTimeWithoutServerTimezone.
     */
    private fun setStartAndEndTimeFomResponse(visit: VisitInfo) {
        visit.passValidStartTime?.uppercase()?.let { startTime ->
            val startTimeFormat = if (TimeUtil.isTimeIn24HourFormat(startTime)) "HH:mm" else "hh:mm a"
            visit.startTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, startTime, startTimeFormat)
        }
        visit.passValidEndTime?.uppercase()?.let { endTime ->
            val endTimeFormat = if (TimeUtil.isTimeIn24HourFormat(endTime)) "HH:mm" else "hh:mm a"
            visit.endTime = TimeUtil.getTimeWithoutServerTimezone(baseContext, endTime, endTimeFormat)
        }
    }

    /**
     * Loads the saved schedule for editing. Code 200 fills the form, a null body shows the generic
     * error, and other codes leave the default visit unchanged.
     */
    fun getDetails() {
        showProgress()
        val detailsRequest = createGuestDetailRequest()
        val detailsServer = serverAPIResident.getGuestDetails(detailsRequest)
        ApiHelper.enqueueWithRetry(detailsServer, object : OnCallbackListener<GuestDetailsResponse?> {
            override fun onResponse(response: GuestDetailsResponse?) {
                if (response != null) {
                    if (response.code == 200) {
                        processGuestDetailSuccessResponse(response)
                    }
                } else {
                    handleError()
                }
                hideProgress()
            }

            override fun onFailure(call: Call<GuestDetailsResponse?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    /**
     * hostResidentId is set before getUnitResident so the saved host can be preselected once the
     * list arrives. Loaded visits replace the default one, the first is expanded, and an
     * indefinite first visit hides the add button.
     */
    private fun processGuestDetailSuccessResponse(response: GuestDetailsResponse) {
        response.results?.selectedHostId?.let {
            hostResidentId = it
        }
        getUnitResident()

        response.results?.visits?.let { guestVisits ->
            for (eachVisit in guestVisits) {
                setVisitDateAndTimeFromResponse(eachVisit)
            }
            visitList.clear()
            visitList.addAll(guestVisits)

            visitList[0].expanded = true
            adapter.notifyItemChanged(0)

            if (isPassTypeIndefiniteForFirstPass()) {
                hideAddVisitButtonOnIndefinitePassType(visitList[0], resources.getString(R.string.common_indefinitely))
            }
        }

        response.results?.permissionToEnter?.let {
            switchVisitorPermission.isChecked = it
        }
        response.results?.unitLockAccess?.let {
            switchUnitLockAccess.isChecked = it
        }

        response.results?.category?.let {
            tvCategory.text = it
            category = it
        }

        // Cleared before setText, so putting the saved notes in leaves the edit icon as it was.
        firstTimeEditNoteIconShown = false
        response.results?.notes?.let {
            etNoteToStaff.setText(it)
            // Non-residents lose the notes row when the schedule already has notes.
            if (!dataManager.isResident()) {
                llNoteToStaff?.gone()
            }
        }
    }

    /**
     * A service_id becomes scheduleId, otherwise a guest_id becomes guestId. The request carries
     * only one of the two.
     */
    private fun createGuestDetailRequest(): GuestDetailsRequest {
        val guestDetailsRequest = GuestDetailsRequest()

        if (intent.getStringExtra("service_id") != null && !intent.getStringExtra("service_id").isNullOrEmpty()) {
            guestDetailsRequest.scheduleId = intent.getStringExtra("service_id")
        } else if (intent.getStringExtra("guest_id") != null && !intent.getStringExtra("guest_id").isNullOrEmpty()) {
            guestDetailsRequest.guestId = intent.getStringExtra("guest_id")
        }
        guestDetailsRequest.loggedinuserid = dataManager.getUserId()
        return guestDetailsRequest
    }

    /**
     * Converts one cloned visit to request form: times first, then dates by type. Types 1 and 3
     * only get the time conversion.
     */
    private fun setVisitDetailRequest(visit: VisitInfo) {
        setVisitTimeRequest(visit)
        when (visit.schedulingType) {
            4 -> setSpecificDate(visit)
            2 -> when (visit.option) {
                1, 2 -> setStartAndEndDateRequest(visit)
                3 -> {
                    setStartAndEndDateRequest(visit)
                    setDayOfTheMonth(visit)
                }
            }
        }
    }

    /**
     * Only 24-hour devices convert here, with TimeUtil.getTimeIn12HourFormat. On 12-hour devices
     * the times are already written like "06:00 PM".
     */
    private fun setVisitTimeRequest(visit: VisitInfo) {
        if (DateFormat.is24HourFormat(this)) {
            visit.startTime?.let {
                visit.startTime = TimeUtil.getTimeIn12HourFormat(it)
            }

            visit.endTime?.let {
                visit.endTime = TimeUtil.getTimeIn12HourFormat(it)
            }
        }
    }

    /**
     * Adds 1 to the zero-based day, so "0" becomes "1". An empty value stays empty, and the
     * monthly check then rejects it.
     */
    private fun setDayOfTheMonth(visit: VisitInfo) {
        visit.dayOfMonth?.let {
            if (it.isNotEmpty()) {
                visit.setDayOfMonth(it.toInt().plus(1).toString())
            }
        }
    }

    private fun setSpecificDate(visit: VisitInfo) {
        visit.setSpecificDate(TimeUtil.convertToRequestFormat(visit.specificDateServer))
    }

    /**
     * The server dates go out twice: unchanged as the date range, and through
     * convertToRequestFormat as start and end dates.
     */
    private fun setStartAndEndDateRequest(visit: VisitInfo) {
        visit.setDateRangeStart(visit.startDateServer)
        visit.setDateRangeEnd(visit.endDateServer)

        visit.setStartDate(TimeUtil.convertToRequestFormat(visit.startDateServer))
        visit.setEndDate(TimeUtil.convertToRequestFormat(visit.endDateServer))
    }

    /**
     * Picker callbacks call this after changing a visit. A visit removed in the meantime gives
     * index -1 and no refresh.
     */
    internal fun updateAdapterByIndex(visitInfo: VisitInfo) {
        val index = visitList.indexOf(visitInfo)
        if (index < 0 || index > (visitList.size)) {
            return
        }
        adapter.notifyItemChanged(index)
    }
}
