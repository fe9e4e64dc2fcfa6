/*
 * Runs the screen for creating a community event or, when started with the isEdit extra, editing a
 * stored one. initUi wires every widget and, in edit mode, setEventDetails fills the form from the
 * local database. The repeat settings live in repeatType, customRepeatType and the repeating
 * counters, which the picker listeners and setRepeatMode keep in step with the labels. The
 * audience is one of three radio buttons kept exclusive by hand, with specific resident ids coming
 * back from AllowedResidentsActivity. Done runs submitEventForm, whose ordered checks gate
 * addEvent; addEvent builds an AddEventRequest from the widgets, observes the view model, and
 * onEventAddUpdateProcess saves the result and closes the screen.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.isVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.models.resident.events.AddEventRequest
import com.garlero.riseliving.models.resident.events.Data
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.community.unitresident.ResidentByUnitFragment
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerHowLongRepeatFragment
import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment
import com.garlero.riseliving.ui.resident.events.addEvent.viewmodel.AddEditEventViewModel
import com.garlero.riseliving.ui.resident.events.documents.DocumentsController
import com.garlero.riseliving.ui.resident.helper.GettingImagesWithSelectActivity
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import io.reactivex.disposables.Disposable
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Much of the form state lives in the widgets themselves: validation and addEvent read switches,
 * radio buttons, visibility and label text directly. Clearing a label or hiding a row therefore
 * changes what is checked and what is sent, not just what is shown.
 */
class NewEventActivity : GettingImagesWithSelectActivity() {

    /**
     * Interval counts for a custom repeat, one per unit. Each is reset to 1 when its unit is
     * chosen and changed by the how-long picker; addEvent sends only the one that matches
     * customRepeatType.
     */
    private var repeatingDays = 0
    private var repeatingWeeks = 0
    private var repeatingMonth = 0
    private var daysOfMonth = 0
    /**
     * Taken from the loaded event and sent back unchanged on edit. The form has no control for it,
     * so a new event never sets it.
     */
    private var isFeaturedEvent: Boolean = false

    /**
     * Seven Day entries, Monday first, filled once by initWeekly and shared with
     * WeeklyPickerAdapter. A list index plus one is the weekday number used in repeatingWeekDays,
     * so Monday is 1 and Sunday is 7.
     */
    private var dayListWeek: ArrayList<Day> = arrayListOf()
    /**
     * Ids of the residents chosen for a specific-resident event. Loading an event removes the
     * current user's id from this list, and addEvent adds it back to the request when it is
     * missing, so the count shown never includes the user.
     */
    private var allowedResidentsIdList: ArrayList<String> = arrayListOf()
    private var weekDaysAdapter: WeeklyPickerAdapter? = null
    private var timeDatePickerController: TimeDatePickerController? = null
    private var documentsController: DocumentsController? = null
    /**
     * EventBus subscription made while waiting for resident contacts to load; it is disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    // 1 never, 2 daily, 3 weekly, 4 every two weeks, 5 monthly, 6 custom
    private var repeatType = REPEAT_NEVER
    // for custom repeats: 1 daily, 2 weekly, 3 monthly
    private var customRepeatType = CUSTOM_REPEAT_DAY

    // The pickers' listeners, also given back to a picker that is re-created with this screen
    private val repeatListener = object : PickerRepeatFragment.FragmentListener {
        // The code is one of the REPEAT_ constants chosen in the picker. The label is written
        // first, and setRepeatMode then rebuilds the dependent rows.
        override fun onSetValue(value: String, code: Int) {
            findViewById<TextView>(R.id.tvRepeat).text = value
            setRepeatMode(code)
        }
    }
    private val customRepeatListener = object : PickerRepeatFragment.FragmentListener {
        override fun onSetValue(value: String, code: Int) {
            // Choosing the unit already in use does nothing, so its chosen count survives. A new
            // unit hides the weekday grid, shows the count row, and resets only that unit's
            // counter to 1. For example, switching from day to week sets repeatingWeeks to 1 and
            // shows the weekday grid again.
            if (customRepeatType != code) {
                customRepeatType = code
                findViewById<TextView>(R.id.tvCustomRepeatType).text = value
                // All weekday views are hidden first so that only the week branch below shows them
                // again.
                findViewById<GridView>(R.id.daySelectorWeakly).gone()
                findViewById<TextView>(R.id.tvWeekRepeatSelection).gone()
                findViewById<ImageView>(R.id.ivRepeatWeekDayMandatorySelection).gone()
                findViewById<LinearLayout>(R.id.llHowLongRepeat).visible()
                when (code) {
                    CUSTOM_REPEAT_DAY -> {
                        repeatingDays = 1
                        findViewById<TextView>(R.id.tvHowLongRepeat).text =
                            resources.getQuantityString(
                                R.plurals.common_days_count,
                                repeatingDays,
                                repeatingDays
                            )
                    }
                    CUSTOM_REPEAT_WEEK -> {
                        repeatingWeeks = 1
                        // The week label is lowercased with the app locale; the day and month
                        // labels are used as the plural resource returns them.
                        findViewById<TextView>(R.id.tvHowLongRepeat).text = resources.getQuantityString(
                            R.plurals.common_week_count,
                            repeatingWeeks,
                            repeatingWeeks
                        ).lowercase(LocaleHelper.getAppLocale())
                        findViewById<GridView>(R.id.daySelectorWeakly).visible()
                        findViewById<TextView>(R.id.tvWeekRepeatSelection).visible()
                        findViewById<ImageView>(R.id.ivRepeatWeekDayMandatorySelection).visible()
                    }
                    CUSTOM_REPEAT_MONTH -> {
                        repeatingMonth = 1
                        findViewById<TextView>(R.id.tvHowLongRepeat).text = resources.getQuantityString(
                            R.plurals.common_months_count,
                            repeatingMonth,
                            repeatingMonth
                        )
                    }
                }
            }
        }
    }
    private val howLongRepeatListener = object: PickerHowLongRepeatFragment.FragmentListener {
        override fun onSetValue(value: String, code: Int) {
            // The code is the chosen count. It goes into the counter for the current unit, so
            // picking 3 while the unit is week sets repeatingWeeks to 3; the value string only
            // becomes the label.
            when (customRepeatType) {
                CUSTOM_REPEAT_DAY -> {
                    repeatingDays = code
                }
                CUSTOM_REPEAT_WEEK -> {
                    repeatingWeeks = code
                }
                CUSTOM_REPEAT_MONTH -> {
                    repeatingMonth = code
                }
            }
            findViewById<TextView>(R.id.tvHowLongRepeat).text = value
        }
    }

    private var addEditEventViewModel: AddEditEventViewModel? = null
    private var serviceData: EventItem? = null

    /**
     * One observer instance handles the results of every submit and passes them to
     * onEventAddUpdateProcess.
     */
    private val observeOnEventAddUpdateProcess = Observer<EventDetailResponse?> {
            data -> onEventAddUpdateProcess(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_event)
        // Both controllers must exist before initUi, which registers date and document listeners
        // on them and, in edit mode, loads stored dates into the time controller.
        timeDatePickerController = TimeDatePickerController(this, applicationContext)
        documentsController = DocumentsController(this, this)

        addEditEventViewModel = ViewModelProvider(this)[AddEditEventViewModel::class.java]

        initUi()
        // Runs after initUi, so in edit mode the file list is built again once setEventDetails has
        // added the stored documents.
        documentsController?.initFilesCont()
        // All three pickers are shown under this one tag, so whichever one is open is found here
        // and the type check chooses its listener; a repeat picker tells apart the main and custom
        // lists through isCustomRepeatType.
        when (val picker = supportFragmentManager.findFragmentByTag("PickerTypetaskFragment")) {
            is PickerRepeatFragment -> picker.fragmentListener = if (picker.isCustomRepeatType) customRepeatListener else repeatListener
            is PickerHowLongRepeatFragment -> picker.fragmentListener = howLongRepeatListener
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning from the resident picker counts as another screen
        // view.
        sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentNewEventActivity)
    }

    /**
     * The order inside matters: initWeekly and the default hiding of the repeat rows run before
     * setEventDetails. Edit mode can then index dayListWeek and reveal rows without a later gone()
     * hiding them again.
     */
    override fun initUi() {
        initPhotoAdapter()

        findViewById<ConstraintLayout>(R.id.clSpecificResident).visible()
        findViewById<TextView>(R.id.tvMakePostVisible).text =
            "${resources.getString(R.string.event_make_this_event_visible_to)}:"

        findViewById<TextView>(R.id.tvSpecificResident).text =
            String.format(resources.getString(R.string.common_specific_resident), BaseUtil.getResidentString(this))

        setSelectedResidentString()

        // The my-unit audience is offered only when the unit_events service is enabled and the
        // user is a resident. In that case clMakePost becomes visible only after the unit's
        // residents have been counted; otherwise it is shown at once.
        if (isServiceCategoryAccess("unit_events", false) && dataManager.isResident()) {
            findViewById<TextView>(R.id.tvMyTenant).text =
                String.format(resources.getString(R.string.common_my_unit), BaseUtil.getUnitString(this))
            checkResidentListLoad()
            findViewById<ConstraintLayout>(R.id.clMyTenant).visible()
        } else {
            findViewById<ConstraintLayout>(R.id.clMyTenant).gone()
            findViewById<ConstraintLayout>(R.id.clMakePost).visible()

        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }

        findViewById<LinearLayout>(R.id.llAddPictures).setOnClickListener {
            showDialogSourceImage()
        }

        timeDatePickerController?.setOnDateSelectedListener(object : TimeDatePickerController.OnDateSelectedListener {
            override fun onDateSelected() {
                // Every date change decides again whether the event may repeat, because only
                // single-day events may.
                checkEventCanBeRepeatable()
            }
        })

        findViewById<LinearLayout>(R.id.llStartDate).setOnClickListener {
            timeDatePickerController?.setStartDateTimePicker()
        }

        findViewById<LinearLayout>(R.id.llEndDate).setOnClickListener {
            timeDatePickerController?.setEndDateTimePicker()
        }

        findViewById<LinearLayout>(R.id.llRepeat).setOnClickListener {
            showPickerRepeat()
        }
        findViewById<LinearLayout>(R.id.llCustomRepeatType).setOnClickListener {
            showCustomRepeatPicker()
        }
        findViewById<LinearLayout>(R.id.llHowLongRepeat).setOnClickListener {
            showPickerHowLongRepeat()
        }
        findViewById<LinearLayout>(R.id.llRepeatEndDate).setOnClickListener {
            timeDatePickerController?.showRepeatDatePicker()
        }

        // Both RSVP switches end in setRsvpTrackMaxCountVisibility. The max-count field shows only
        // when tracking is on and its row is visible, so turning RSVP off hides the field even
        // while tracking stays checked.
        findViewById<Switch>(R.id.switchTrackRSVP).setOnCheckedChangeListener { _, _ -> setRsvpTrackMaxCountVisibility() }

        findViewById<Switch>(R.id.switchRSVP).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<LinearLayout>(R.id.llTrackRSVP).visible()
                findViewById<LinearLayout>(R.id.llSEndEmail).visible()
            } else {
                findViewById<LinearLayout>(R.id.llSEndEmail).gone()
                findViewById<LinearLayout>(R.id.llTrackRSVP).gone()
            }
            setRsvpTrackMaxCountVisibility()
        }

        // Only the shown text is switched here. At submit the same switch decides whether the
        // all-day or the timed server values are sent.
        findViewById<Switch>(R.id.switchAllDayEvent).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.tvStartDate).text = timeDatePickerController?.getStartDateViewAllDay()
                findViewById<TextView>(R.id.tvEndDate).text = timeDatePickerController?.getEndtDateViewAllDay()
            } else {
                findViewById<TextView>(R.id.tvStartDate).text = timeDatePickerController?.getStartDateView()
                findViewById<TextView>(R.id.tvEndDate).text = timeDatePickerController?.getEndtDateView()
            }
        }

        // Must run before setEventDetails below, which marks loaded weekdays in dayListWeek by
        // index.
        initWeekly()

        findViewById<LinearLayout>(R.id.llHowLongRepeat).gone()
        findViewById<LinearLayout>(R.id.llRepeatEndDate).gone()
        findViewById<GridView>(R.id.daySelectorWeakly).gone()
        findViewById<TextView>(R.id.tvWeekRepeatSelection).gone()
        findViewById<ImageView>(R.id.ivRepeatWeekDayMandatorySelection).gone()

        ViewUtil.loadInfoAboutCurrentUser(
            findViewById<TextView>(R.id.tvUserName),
            findViewById<CircularImageView>(R.id.ivAvatar),
            applicationContext,
            findViewById<ProgressBar>(R.id.progressBarAvatar)
        )

        // setEventDetails runs inside this expression, so in edit mode the form is filled before
        // the title text is set.
        findViewById<TextView>(R.id.tvTitle).text =
            if (intent.getBooleanExtra("isEdit", false)) {
                setEventDetails()
                getString(R.string.event_edit)
            } else
                getString(R.string.event_new)

        findViewById<TextView>(R.id.tvDone).setOnClickListener {
            submitEventForm()
        }

        findViewById<LinearLayout>(R.id.llAddPdfs).setOnClickListener {
            documentsController?.openDocument()
        }

        findViewById<TextView>(R.id.tvVisiblePeopleCount).setOnClickListener {
            openResidentByUnitFragment()
        }

        // The three audience radio buttons are kept exclusive by hand: each click handler unchecks
        // the others. rbMyTenant is only unchecked when its row is visible.
        findViewById<RadioButton>(R.id.rbEntireProperty).setOnClickListener {
            if (findViewById<ConstraintLayout>(R.id.clMyTenant).isVisible() &&
                findViewById<RadioButton>(R.id.rbMyTenant).isChecked) {
                findViewById<RadioButton>(R.id.rbMyTenant).isChecked = false
            }
            if (findViewById<RadioButton>(R.id.rbSpecificResident).isChecked) {
                findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = false
            }
        }

        findViewById<RadioButton>(R.id.rbMyTenant).setOnClickListener {
            if (findViewById<RadioButton>(R.id.rbEntireProperty).isChecked) {
                findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = false
            }
            if (findViewById<RadioButton>(R.id.rbSpecificResident).isChecked) {
                findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = false
            }
        }

        // Tapping the count opens the picker again and selects the specific-resident option.
        findViewById<TextView>(R.id.tvSelectedResidentCount).setOnClickListener {
            findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = true
            chooseSpecificResident()
        }

        findViewById<RadioButton>(R.id.rbSpecificResident).setOnClickListener {
            chooseSpecificResident()
        }
    }

    /**
     * Clears the other two audience options and opens AllowedResidentsActivity with the current
     * ids under "list". The result returns under request code 6, which onActivityResult reads.
     */
    private fun chooseSpecificResident() {
        if (findViewById<RadioButton>(R.id.rbEntireProperty).isChecked) {
            findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = false
        }
        if (findViewById<ConstraintLayout>(R.id.clMyTenant).isVisible() &&
            findViewById<RadioButton>(R.id.rbMyTenant).isChecked) {
            findViewById<RadioButton>(R.id.rbMyTenant).isChecked = false
        }
        val intent = Intent(this@NewEventActivity, AllowedResidentsActivity::class.java)
        intent.putStringArrayListExtra("list", allowedResidentsIdList)
        startActivityForResult(intent, 6)
    }

    /**
     * An event whose two dates are both set and fall on different days cannot repeat: the repeat
     * row stops taking clicks and the mode is forced to never. A missing date, or start and end on
     * the same day, keeps the row clickable. A date that fails to parse also counts as not
     * same-day and locks the row.
     */
    private fun checkEventCanBeRepeatable() {
        if (findViewById<TextView>(R.id.tvStartDate).text.isNotEmpty()
            && findViewById<TextView>(R.id.tvEndDate).text.isNotEmpty() && !isSameDayEvent()) {
            findViewById<LinearLayout>(R.id.llRepeat).isClickable = false
            findViewById<TextView>(R.id.tvRepeat).text = resources.getString(R.string.common_never)
            // 1 is REPEAT_NEVER; setRepeatMode returns at once if that is already the mode.
            setRepeatMode(1)
        } else {
            findViewById<LinearLayout>(R.id.llRepeat).isClickable = true
        }
    }

    /**
     * Reads the all-day or timed server strings to match the switch, parses them with TimeUtil in
     * the app's timezone handling, and compares the two as eight-digit year-month-day strings.
     * Equal strings mean the same calendar day whatever the times are. If either value fails to
     * parse the result is false.
     */
    private fun isSameDayEvent(): Boolean {
        val endDateServer = if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
            timeDatePickerController?.getEndtDateServerAllDay()
        } else {
            timeDatePickerController?.getEndtDateServer()
        }
        val startDateServer = if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
            timeDatePickerController?.getStartDateServerAllDay()
        } else {
            timeDatePickerController?.getStartDateServer()
        }
        val startDate = TimeUtil.getDateFromServerTypeWithTimezone(startDateServer, applicationContext)
        val endDate = TimeUtil.getDateFromServerTypeWithTimezone(endDateServer, applicationContext)
        if (startDate != null && endDate != null) {
            val sdf = SimpleDateFormat("yyyyMMdd", LocaleHelper.getAppLocale())
            return sdf.format(startDate) == sdf.format(endDate)
        }
        return false
    }

    /**
     * The repeat end is valid only when it is strictly after the start and on a different calendar
     * day. An end later on the start's own day fails the day check, and an unparsable value on
     * either side returns false, which submitEventForm reports as a deadline error.
     */
    private fun isValidRepeatEndDate(): Boolean {
        val startDateServer = if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
            timeDatePickerController?.getStartDateServerAllDay()
        } else {
            timeDatePickerController?.getStartDateServer()
        }
        val startDate = TimeUtil.getDateFromServerTypeWithTimezone(startDateServer, applicationContext)
        val repeatEndDate = TimeUtil.getDateFromServerTypeWithTimezone(
            timeDatePickerController?.getRepeatEndDateServer(), applicationContext
        )
        if (startDate != null && repeatEndDate != null) {
            val sdf = SimpleDateFormat("yyyyMMdd", LocaleHelper.getAppLocale())
            if (repeatEndDate.time > startDate.time && sdf.format(startDate) != sdf.format(repeatEndDate)) {
                return true
            }
        }
        return false
    }

    /**
     * Checks run in the order written, and only the first failure is shown as an alert. The
     * request is sent only after every field, photo and repeat check, the time controller's check,
     * the RSVP max check and the resident list check have passed.
     */
    private fun submitEventForm() {
        if (findViewById<AutoCompleteTextView>(R.id.etEnterTitle).text.toString().isEmpty()) {
            showDialogAlert(getString(R.string.event_title_validation), getString(R.string.common_alert))
        } else if (findViewById<TextView>(R.id.tvStartDate).text.toString().isEmpty()) {
            showDialogAlert(getString(R.string.event_start_time_validation), getString(R.string.common_alert))
        } else if (findViewById<TextView>(R.id.tvEndDate).text.toString().isEmpty()) {
            showDialogAlert(getString(R.string.event_end_time_validation), getString(R.string.common_alert))
        } else if (findViewById<TextView>(R.id.tvRepeat).text.toString().isEmpty()) {
            showDialogAlert(getString(R.string.event_repeat_validation), getString(R.string.common_alert))
        } else if (findViewById<AutoCompleteTextView>(R.id.etDescription).text.toString().isEmpty()) {
            showDialogAlert(getString(R.string.event_description_validation), getString(R.string.common_alert))
        } else if (findViewById<AutoCompleteTextView>(R.id.etLocation).text.toString().isEmpty()) {
            showDialogAlert(getString(R.string.event_location_validation), getString(R.string.common_alert))
        } else if (selectedPhotoProfileItem.isEmpty()) {
            showDialogAlert(getString(R.string.event_photo_validation), getString(R.string.common_alert))
        } else if (eventImageList.none { it.isProfile }) {
            showDialogAlert(getString(R.string.event_profile_image_validation), getString(R.string.common_alert))
        } else if ((repeatType != REPEAT_NEVER)
            && findViewById<TextView>(R.id.tvRepeatEndDate).text.isEmpty()) {
            showDialogAlert(getString(R.string.event_repeat_end_validation), getString(R.string.common_alert))
        } else if (customRepeatType == CUSTOM_REPEAT_WEEK && dayListWeek.none { it.state }) {
            showDialogAlert(getString(R.string.event_week_selection_validation), getString(R.string.common_alert))
        } else if ((repeatType != REPEAT_NEVER) && !isValidRepeatEndDate()) {
            showDialogAlert(getString(R.string.event_deadline_validation), getString(R.string.common_alert))
        } else {
            hideKeyboard()
            // Written as != false so that a null controller counts as valid times.
            if (timeDatePickerController?.isTimeValid() != false) {
                // A max count is required only while its field is visible, which happens when both
                // RSVP and tracking are on.
                if (findViewById<Switch>(R.id.switchTrackRSVP).isChecked && findViewById<EditText>(R.id.etTrackRSVP).isVisible()
                    && findViewById<EditText>(R.id.etTrackRSVP).text.toString().isEmpty()) {
                    showDialogAlert(getString(R.string.event_max_rsvp_validation), getString(R.string.common_alert))
                } else {
                    if (findViewById<RadioButton>(R.id.rbSpecificResident).isChecked && allowedResidentsIdList.isNullOrEmpty()) {
                        showDialogAlert(
                            String.format(
                                getString(R.string.common_select_resident),
                                BaseUtil.getResidentString(this).lowercase(Locale.getDefault())
                            ),
                            getString(R.string.common_alert)
                        )
                    } else {
                        showProgress()
                        // The isEdit extra decides whether the request updates the event named by
                        // service_id or creates a new one.
                        if (intent.getBooleanExtra("isEdit", false)) {
                            addEvent(true)
                        } else {
                            addEvent(false)
                        }
                    }
                }
            } else {
                showDialogAlert(getString(R.string.common_invalid_date), getString(R.string.common_alert))
            }
        }
    }
    /**
     * Choosing the current mode does nothing, so custom settings made under it survive. Any other
     * mode resets the custom unit to day and its count to 1, then rebuilds the rows. Every mode
     * except never shows the required repeat end date, and only custom shows the unit and count
     * rows. For example, going from daily to custom shows the unit as day with a count of one.
     */
    private fun setRepeatMode(mode: Int) {
        if (repeatType == mode) return
        repeatType = mode
        customRepeatType = CUSTOM_REPEAT_DAY

        findViewById<LinearLayout>(R.id.llRepeatEndDate).visible()
        findViewById<ImageView>(R.id.ivRepeatEndMandatorySelection).visible()
        findViewById<LinearLayout>(R.id.llCustomRepeatType).gone()
        findViewById<ImageView>(R.id.ivCustomRepeatMandatorySelection).gone()
        findViewById<GridView>(R.id.daySelectorWeakly).gone()
        findViewById<LinearLayout>(R.id.llHowLongRepeat).gone()
        findViewById<TextView>(R.id.tvWeekRepeatSelection).gone()
        findViewById<ImageView>(R.id.ivRepeatWeekDayMandatorySelection).gone()
        findViewById<TextView>(R.id.tvCustomRepeatType).text = resources.getString(R.string.common_day)

        repeatingDays = 1
        findViewById<TextView>(R.id.tvHowLongRepeat).text =
            resources.getQuantityString(R.plurals.common_days_count, repeatingDays, repeatingDays)

        when (mode) {
            REPEAT_NEVER -> {
                findViewById<LinearLayout>(R.id.llRepeatEndDate).gone()
                findViewById<ImageView>(R.id.ivRepeatEndMandatorySelection).gone()
            }
            REPEAT_CUSTOM -> {
                findViewById<LinearLayout>(R.id.llHowLongRepeat).visible()
                findViewById<LinearLayout>(R.id.llCustomRepeatType).visible()
                findViewById<ImageView>(R.id.ivCustomRepeatMandatorySelection).visible()
            }
        }

    }

    /**
     * Opens the main repeat list with the current mode marked; its choice comes back through
     * repeatListener.
     */
    private fun showPickerRepeat() {
        val dialogFragment = PickerRepeatFragment(
            repeatType,
            false,
            repeatListener,
        )
        dialogFragment.show(supportFragmentManager, "PickerTypetaskFragment")
    }

    /**
     * The same picker in custom mode lists the units and returns the choice through
     * customRepeatListener.
     */
    private fun showCustomRepeatPicker() {
        val dialogFragment = PickerRepeatFragment(
            customRepeatType,
            true,
            customRepeatListener,
        )
        dialogFragment.show(supportFragmentManager, "PickerTypetaskFragment")
    }

    /**
     * The picker starts at the counter of the current unit, so reopening it shows the count last
     * chosen for that unit.
     */
    private fun showPickerHowLongRepeat() {
        val dialogFragment = PickerHowLongRepeatFragment(
            customRepeatType,
            howLongRepeatListener,
        )
        when (customRepeatType) {
            CUSTOM_REPEAT_DAY -> {
                dialogFragment.setRepeatCount(repeatingDays)
            }
            CUSTOM_REPEAT_WEEK -> {
                dialogFragment.setRepeatCount(repeatingWeeks)
            }
            CUSTOM_REPEAT_MONTH -> {
                dialogFragment.setRepeatCount(repeatingMonth)
            }
        }
        dialogFragment.show(supportFragmentManager, "PickerTypetaskFragment")
    }

    /**
     * Appends seven days to dayListWeek, so it must run only once per screen. initUi is its only
     * caller.
     */
    private fun initWeekly() {
        val dayNames = listOf(
            resources.getString(R.string.common_weekday_abbreviation_monday),
            resources.getString(R.string.common_weekday_abbreviation_tuesday),
            resources.getString(R.string.common_weekday_abbreviation_wednesday),
            resources.getString(R.string.common_weekday_abbreviation_thursday),
            resources.getString(R.string.common_weekday_abbreviation_friday),
            resources.getString(R.string.common_weekday_abbreviation_saturday),
            resources.getString(R.string.common_weekday_abbreviation_sunday)
        )
        dayNames.forEach {  dayListWeek.add(Day(it, false)) }
        weekDaysAdapter = WeeklyPickerAdapter(applicationContext, dayListWeek)
        findViewById<GridView>(R.id.daySelectorWeakly).adapter = weekDaysAdapter
        // Seven columns put the whole week on a single row.
        findViewById<GridView>(R.id.daySelectorWeakly).numColumns = 7
        findViewById<GridView>(R.id.daySelectorWeakly).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ -> // toggle the tapped day
                dayListWeek[position].state = !dayListWeek[position].state
                weekDaysAdapter?.notifyDataSetChanged()
            }
    }

    /**
     * Images with a server id are only flagged deleted (and stripped of profile status) so the
     * server can remove them; images without an id exist only locally and are dropped from the
     * list. The position indexes selectedPhotoProfileItem, which lines up with eventImageList's
     * entries not flagged deleted; any index error is swallowed.
     */
    override fun showAlertDialogDeleteImage(position: Int, imageId: String) {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(resources.getString(R.string.common_alert))
        alert.setMessage(resources.getString(R.string.common_delete_image))

        alert.setNegativeButton(resources.getString(R.string.common_cancel))
        { dialog, _ -> dialog.dismiss() }

        alert.setPositiveButton(resources.getString(R.string.common_ok)) { _, _ ->
            try {
                selectedPhotoProfileItem.removeAt(position)
                if (imageId.isNotEmpty()) {
                    eventImageList.firstOrNull { it.id == imageId }?.apply {
                        isDeleted = true
                        isProfile = false
                    }
                } else {
                    // Finds the list index of the position-th entry not flagged deleted. For
                    // example, with entries A (deleted), B and C, position 1 maps to indices [1,
                    // 2], so index 2 and therefore C is removed.
                    eventImageList.removeAt(eventImageList.indices.filter { !eventImageList[it].isDeleted }[position])
                }
                adapterPhoto?.notifyDataSetChanged()
            } catch (_: Exception) {
            }
        }
        alert.create()
        alert.show()
    }

    /**
     * The snackbar shows at once. After two seconds an update closes the screen through
     * onBackPressed with RESULT_OK, and the registered-request message finishes it with RESULT_OK.
     * Any other message leaves the screen open.
     */
    fun showMessage(alertText: String?, isEventUpdate: Boolean? = false) {
        val view = findViewById<View>(android.R.id.content)
        SnackbarUtil.displaySnackbar(view, alertText)

        Handler().postDelayed ({
            if (isEventUpdate == true) {
                setResult(RESULT_OK)
                onBackPressed()
            } else if (alertText == getString(R.string.event_service_request_registered)) {
                setResult(RESULT_OK)
                finish()
            }
        }, 2000L)
    }

    /**
     * A count of 0 puts the audience back to the whole property and shows the choose-residents
     * hint. A positive count selects the specific option and shows an underlined label, for
     * example 3 followed by the lowercased people string.
     */
    private fun addUserContact(residentListSize: Int = 0) {
        if (residentListSize == 0) {
            setSelectedResidentString()
            findViewById<TextView>(R.id.tvSelectedResidentCount).gone()
            findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = true
            findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = false
        } else {
            findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = false
            findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = true
            findViewById<TextView>(R.id.tvSelectedResident).text =
                resources.getString(R.string.marketplace_will_visible_to)
            ViewUtil.setHtmlData(
                findViewById(R.id.tvSelectedResidentCount),
                "<u>${residentListSize} ${resources?.getString(R.string.reservation_people)?.lowercase(LocaleHelper.getAppLocale())}</u>"
            )
            findViewById<TextView>(R.id.tvSelectedResidentCount).visible()
        }
    }

    /**
     * While the resident-by-unit panel is open, Back only closes it: the container is emptied and
     * hidden, and the last fragment is removed. Otherwise the usual back handling leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (findViewById<FragmentContainerView>(R.id.fragmentContainer).isVisible()) {
            findViewById<FragmentContainerView>(R.id.fragmentContainer).removeAllViews()
            findViewById<FragmentContainerView>(R.id.fragmentContainer).gone()
            supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments.last()
            ).commit()
        } else
            super.onBackPressed()
    }

    private fun setEventDetails() {
        // The stored EventItem is looked up by the service_id extra and cloned before use. If the
        // result is null or has no id, the form is left empty.
        serviceData = (dbHelper.getObjectById(intent.getStringExtra("service_id"), EventItem()) as? EventItem)?.clone()
        if (!serviceData?.id.isNullOrEmpty()) {
            findViewById<AutoCompleteTextView>(R.id.etEnterTitle).setText(serviceData?.title)
            findViewById<AutoCompleteTextView>(R.id.etDescription).setText(serviceData?.description)
            findViewById<AutoCompleteTextView>(R.id.etLocation).setText(serviceData?.location)

            serviceData?.let { isFeaturedEvent = it.isFeatured }
            serviceData?.eventRsvp?.let { findViewById<Switch>(R.id.switchRSVP).isChecked = it }

            if (findViewById<Switch>(R.id.switchRSVP).isChecked) {
                findViewById<LinearLayout>(R.id.llSEndEmail).visible()
            }

            serviceData?.isRsvpMailAllowed?.let { findViewById<Switch>(R.id.switchSendEmail).isChecked = it }
            serviceData?.allDayEvent?.let { findViewById<Switch>(R.id.switchAllDayEvent).isChecked = it }
            serviceData?.isCommentAllowed?.let { findViewById<Switch>(R.id.switchEnableComments).isChecked = it }
            serviceData?.eventRsvp?.let { findViewById<Switch>(R.id.switchRSVP).isChecked = it }

            // Start and end text follow the device's 24-hour setting. Each text is also passed to
            // the time controller as its all-day or timed view string, to match the all-day switch
            // set above.
            if (DateFormat.is24HourFormat(applicationContext)) {
                serviceData?.timefrom?.apply {
                    findViewById<TextView>(R.id.tvStartDate).text = TimeUtil.getDateByFormat(
                        "EEE MMM d, yyyy HH:mm", this, applicationContext)

                    if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                        timeDatePickerController?.setStartDateViewAllDay(findViewById<TextView>(R.id.tvStartDate).text.toString())
                    } else {
                        timeDatePickerController?.setStartDateView(findViewById<TextView>(R.id.tvStartDate).text.toString())
                    }
                }

                serviceData?.timeto?.apply {
                    findViewById<TextView>(R.id.tvEndDate).text = TimeUtil.getDateByFormat(
                        "EEE MMM d, yyyy HH:mm", this, applicationContext)

                    if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                        timeDatePickerController?.setEndtDateViewAllDay(findViewById<TextView>(R.id.tvEndDate).text.toString())
                    } else {
                        timeDatePickerController?.setEndtDateView(findViewById<TextView>(R.id.tvEndDate).text.toString())
                    }
                }
            } else {
                serviceData?.timefrom?.apply {
                    findViewById<TextView>(R.id.tvStartDate).text = TimeUtil.getDateByFormat(
                        "EEE MMM d, yyyy hh:mm a", this, applicationContext)

                    if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                        timeDatePickerController?.setStartDateViewAllDay(findViewById<TextView>(R.id.tvStartDate).text.toString())
                    } else {
                        timeDatePickerController?.setStartDateView(findViewById<TextView>(R.id.tvStartDate).text.toString())
                    }
                }

                serviceData?.timeto?.apply {
                    findViewById<TextView>(R.id.tvEndDate).text = TimeUtil.getDateByFormat(
                        "EEE MMM d, yyyy hh:mm a", this, applicationContext)

                    if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                        timeDatePickerController?.setEndtDateViewAllDay(findViewById<TextView>(R.id.tvEndDate).text.toString())
                    } else {
                        timeDatePickerController?.setEndtDateView(findViewById<TextView>(R.id.tvEndDate).text.toString())
                    }
                }
            }

            // Putting the stored server strings into the controller lets a save without picking
            // new dates send the original times.
            serviceData?.timefrom?.apply {
                timeDatePickerController?.setStartDateServer(this)
            }

            serviceData?.timeto?.apply {
                timeDatePickerController?.setEndtDateServer(this)
            }

            serviceData?.eventRepeatData?.eventRepeatEndDate?.apply {
                timeDatePickerController?.setRepeatEndDateServer(this)
            }

            // publicEvent takes priority over isUnitRestricted; when neither is set the event is
            // specific-resident and its stored ids are loaded.
            if (serviceData?.publicEvent == true) {
                findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = true
                findViewById<RadioButton>(R.id.rbMyTenant).isChecked = false
                findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = false
            } else if (serviceData?.isUnitRestricted  == true) {
                findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = false
                findViewById<RadioButton>(R.id.rbMyTenant).isChecked = true
                findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = false
            } else {
                findViewById<RadioButton>(R.id.rbEntireProperty).isChecked = false
                findViewById<RadioButton>(R.id.rbMyTenant).isChecked = false
                findViewById<RadioButton>(R.id.rbSpecificResident).isChecked = true
                updateResidentIdList()
            }

            try {
                findViewById<TextView>(R.id.tvRepeatEndDate).text = TimeUtil.getDateByFormat(
                    "EEE MMM d, yyyy",
                    timeDatePickerController?.getRepeatEndDateServer(),
                    applicationContext
                )
            } catch(_: Exception) {
            }

            // Runs only when both times exist. The shown dates are rewritten without a time for
            // all-day events, and the same stored strings become both the timed and the all-day
            // server values, so either switch state sends them at submit.
            serviceData?.timefrom?.let { timefrom ->
                serviceData?.timeto?.let { timeto ->
                    if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked) {
                        findViewById<TextView>(R.id.tvStartDate).text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy", timefrom, applicationContext)
                        findViewById<TextView>(R.id.tvEndDate).text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy", timeto, applicationContext)
                    } else if (DateFormat.is24HourFormat(applicationContext)) {
                        findViewById<TextView>(R.id.tvStartDate).text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", timefrom, applicationContext)
                        findViewById<TextView>(R.id.tvEndDate).text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy HH:mm", timeto, applicationContext)
                    } else {
                        findViewById<TextView>(R.id.tvStartDate).text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", timefrom, applicationContext)
                        findViewById<TextView>(R.id.tvEndDate).text =
                            TimeUtil.getDateByFormat("EEE MMM d, yyyy hh:mm a", timeto, applicationContext)
                    }

                    timeDatePickerController?.setStartDateServer(timefrom)
                    timeDatePickerController?.setEndtDateServer(timeto)
                    timeDatePickerController?.setStartDateServerAllDay(timefrom)
                    timeDatePickerController?.setEndtDateServerAllDay(timeto)
                }
            }

            serviceData?.eventRepeatData?.eventRepeatEndDate?.apply {
                timeDatePickerController?.setRepeatEndDateServer(this)
            }

            try {
                findViewById<TextView>(R.id.tvRepeatEndDate).text = TimeUtil.getDateByFormat(
                    "EEE MMM d, yyyy",
                    timeDatePickerController?.getRepeatEndDateServer(),
                    applicationContext
                )
            } catch(_: Exception) {
            }

            // The repeat end row is shown whenever a repeat end date was loaded, whatever the
            // mode.
            if (!timeDatePickerController?.getRepeatEndDateServer().isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.llRepeatEndDate).visible()
                findViewById<ImageView>(R.id.ivRepeatEndMandatorySelection).visible()
            }

            // Maps the stored repeat string to a REPEAT_ code. The fields are set directly rather
            // than through setRepeatMode, so the loaded counts are not reset to 1. Any string not
            // listed is treated as custom, and the nested repeatType string then picks the unit.
            serviceData?.eventRepeats?.apply {
                when (serviceData?.eventRepeats) {
                    "never" -> {
                        repeatType = REPEAT_NEVER
                        findViewById<TextView>(R.id.tvRepeat).text = resources.getString(R.string.common_never)
                        // A never event is checked again for repeatability, which locks the repeat
                        // row for a loaded multi-day event.
                        checkEventCanBeRepeatable()
                    }
                    "daily" -> {
                        repeatType = REPEAT_DAILY
                        findViewById<TextView>(R.id.tvRepeat).text = resources.getString(R.string.common_daily)
                        repeatingDays = serviceData?.eventRepeatData?.data?.repeatingDay ?: 0
                    }
                    "weekly" -> {
                        repeatType = REPEAT_WEEKLY
                        findViewById<TextView>(R.id.tvRepeat).text = resources.getString(R.string.common_weekly)
                        serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }

                    }
                    "every_two_weeks" -> {
                        repeatType = REPEAT_2_WEEK
                        findViewById<TextView>(R.id.tvRepeat).text = resources.getString(R.string.event_every_2_weeks)
                        serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }
                    }
                    "monthly" -> {
                        repeatType = REPEAT_MONTHLY
                        findViewById<TextView>(R.id.tvRepeat).text = resources.getString(R.string.common_monthly)
                        serviceData?.eventRepeatData?.data?.repeatingMonth?.let { repeatingMonth = it }
                        serviceData?.eventRepeatData?.data?.repeatingDay?.let { daysOfMonth = it }
                    }
                    else -> {
                        repeatType = REPEAT_CUSTOM
                        findViewById<TextView>(R.id.tvRepeat).text = resources.getString(R.string.common_custom)
                        // The count label starts empty and is filled only by a recognised unit
                        // below; an unknown unit leaves it blank.
                        findViewById<TextView>(R.id.tvHowLongRepeat).text = ""
                        findViewById<LinearLayout>(R.id.llHowLongRepeat).visible()
                        findViewById<LinearLayout>(R.id.llCustomRepeatType).visible()
                        findViewById<ImageView>(R.id.ivCustomRepeatMandatorySelection).visible()
                        findViewById<GridView>(R.id.daySelectorWeakly).gone()
                        findViewById<TextView>(R.id.tvWeekRepeatSelection).gone()
                        findViewById<ImageView>(R.id.ivRepeatWeekDayMandatorySelection).gone()
                        when (serviceData?.eventRepeatData?.repeatType) {
                            "daily" -> {
                                customRepeatType = CUSTOM_REPEAT_DAY
                                findViewById<TextView>(R.id.tvCustomRepeatType).text = resources.getString(R.string.common_day)
                                repeatingDays = serviceData?.eventRepeatData?.data?.repeatingDay ?: 0
                                findViewById<TextView>(R.id.tvHowLongRepeat).text = resources.getQuantityString(
                                    R.plurals.common_days_count,
                                    repeatingDays,
                                    repeatingDays
                                )
                            }
                            "weekly" -> {
                                customRepeatType = CUSTOM_REPEAT_WEEK
                                findViewById<TextView>(R.id.tvCustomRepeatType).text = resources.getString(R.string.common_week)
                                serviceData?.eventRepeatData?.data?.repeatingWeek?.let { repeatingWeeks = it }
                                serviceData?.eventRepeatData?.data?.repeatingWeekDays?.forEach {
                                    // Stored weekdays are 1-based, so 1 marks dayListWeek[0]
                                    // (Monday) and 7 marks dayListWeek[6] (Sunday).
                                    dayListWeek[it - 1].state = true
                                }
                                serviceData?.eventRepeatData?.data?.repeatingWeek?.let { it ->
                                    findViewById<TextView>(R.id.tvHowLongRepeat).text =
                                        resources.getQuantityString(
                                            R.plurals.common_week_count,
                                            it,
                                            it
                                        ).lowercase(LocaleHelper.getAppLocale())
                                }

                                weekDaysAdapter?.notifyDataSetChanged()
                                findViewById<GridView>(R.id.daySelectorWeakly).visible()
                                findViewById<TextView>(R.id.tvWeekRepeatSelection).visible()
                                findViewById<ImageView>(R.id.ivRepeatWeekDayMandatorySelection).visible()
                            }
                            "monthly" -> {
                                customRepeatType = CUSTOM_REPEAT_MONTH
                                findViewById<TextView>(R.id.tvCustomRepeatType).text = resources.getString(R.string.common_month)
                                serviceData?.eventRepeatData?.data?.repeatingMonth?.let { repeatingMonth = it }
                                serviceData?.eventRepeatData?.data?.repeatingDay?.let { daysOfMonth = it }
                                findViewById<TextView>(R.id.tvHowLongRepeat).text = resources.getQuantityString(
                                    R.plurals.common_months_count,
                                    repeatingMonth,
                                    repeatingMonth
                                )
                            }
                        }
                    }
                }
            }

            // Stored images replace both photo lists, so the profile image check and the request
            // start from the event's own images.
            serviceData?.images?.apply {
                selectedPhotoProfileItem.clear()
                eventImageList.clear()
                selectedPhotoProfileItem.addAll(this)
                eventImageList.addAll(this)
                adapterPhoto?.notifyDataSetChanged()
            }

            serviceData?.trackRsvpCount?.let {
                findViewById<Switch>(R.id.switchTrackRSVP).isChecked = it
            }

            serviceData?.rsvpMax?.let {
                findViewById<EditText>(R.id.etTrackRSVP).setText(it.toString())
            }

            // Stored documents are added to the controller's list, matching URI entries are added,
            // and the file list is built again.
            serviceData?.documents?.let {
                documentsController?.pdfItemList?.addAll(it)
                setDocumentListToUri(it)
                documentsController?.initFilesCont()
            }
        }
    }

    /**
     * Adds one Uri.EMPTY per document so that pdfUriList grows by exactly as many entries as
     * pdfItemList.
     */
    private fun setDocumentListToUri(documentList: List<Document>) {
        if (documentsController?.pdfUriList.isNullOrEmpty()) {
            documentsController?.pdfUriList = arrayListOf()
        }
        documentList.forEach {
            documentsController?.pdfUriList?.add(Uri.EMPTY)
        }
    }

    /**
     * Builds the request only from what the form shows now, for both a new event and an edit. The
     * all-day switch decides whether the all-day or timed server strings become timefrom and
     * timeto.
     */
    private fun addEvent(isEdit: Boolean) {
        val request = AddEventRequest().apply {
            addEventData.description =
                findViewById<AutoCompleteTextView>(R.id.etDescription).text.toString()
            addEventData.isCommentAllowed =
                findViewById<Switch>(R.id.switchEnableComments).isChecked
            addEventData.timeto =
                if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked)
                    timeDatePickerController?.getEndtDateServerAllDay()
                else
                    timeDatePickerController?.getEndtDateServer()

            addEventData.timefrom =
                if (findViewById<Switch>(R.id.switchAllDayEvent).isChecked)
                    timeDatePickerController?.getStartDateServerAllDay()
                else
                    timeDatePickerController?.getStartDateServer()

            addEventData.allDayEvent =
                findViewById<Switch>(R.id.switchAllDayEvent).isChecked

            addEventData.rsvpMailAllowed =
                findViewById<Switch>(R.id.switchSendEmail).isChecked

            // The audience maps to two flags. Specific residents send neither flag, plus the
            // chosen ids with the current user added if absent; for example, ids [a, b] and user u
            // give [a, b, u].
            if (findViewById<RadioButton>(R.id.rbEntireProperty).isChecked) {
                addEventData.publicEvent = true
                addEventData.unitRestricted = false
            } else if (findViewById<RadioButton>(R.id.rbMyTenant).isChecked) {
                addEventData.publicEvent = false
                addEventData.unitRestricted = true
            } else {
                addEventData.publicEvent = false
                addEventData.unitRestricted = false

                addEventData.allowedResidents = arrayListOf()

                allowedResidentsIdList.forEach {
                    addEventData.allowedResidents?.add(it)
                }

                dataManager.userId?.apply {
                    if (!allowedResidentsIdList.any { it == this }) {
                        addEventData.allowedResidents?.add(this)
                    }
                }
            }

            addEventData.pushNotificationRequired =
                findViewById<Switch>(R.id.switchSendPushNotifications).isChecked

            addEventData.eventRsvp =
                findViewById<Switch>(R.id.switchRSVP).isChecked

            addEventData.title =
                findViewById<AutoCompleteTextView>(R.id.etEnterTitle).text.toString()
            addEventData.location =
                findViewById<AutoCompleteTextView>(R.id.etLocation).text.toString()
            // Inside apply, unqualified eventImageList, eventDocumentList and pdfUriList refer to
            // the request's own members. The activity's image list therefore needs the
            // this@NewEventActivity qualifier.
            eventImageList.clear()
            eventImageList.addAll(this@NewEventActivity.eventImageList)

            eventDocumentList.clear()
            documentsController?.pdfItemList?.let {
                eventDocumentList.addAll(it)
            }
            // The request then holds a reference to the controller's own URI list rather than the
            // one it cleared.
            pdfUriList.clear()
            documentsController?.pdfUriList?.apply {
                pdfUriList = this
            }

            addEventData.usersId = dataManager.userId
            addEventData.propertyId = dataManager.propertyId

            // Tracking is sent as true only when RSVP is also on.
            addEventData.trackRsvpCount =
                if (findViewById<Switch>(R.id.switchRSVP).isChecked) {
                    findViewById<Switch>(R.id.switchTrackRSVP).isChecked == true
                } else {
                    false
                }

            if (isEdit) {
                addEventData.serviceId = intent.getStringExtra("service_id")
                addEventData.featured = isFeaturedEvent
            }

            // rsvpMax is set only when the field is visible and filled; otherwise the request
            // keeps its own default.
            if (findViewById<Switch>(R.id.switchTrackRSVP).isChecked &&
                findViewById<EditText>(R.id.etTrackRSVP).isVisible() &&
                findViewById<EditText>(R.id.etTrackRSVP).text.toString().isNotEmpty()) {
                addEventData.rsvpMax = findViewById<EditText>(R.id.etTrackRSVP).text.toString().toInt()
            }

            // A fresh Data object is made for every send, so the request carries only the fields
            // set for the chosen mode.
            addEventData.eventRepeatData.data = Data()

            // Every mode except never sends an end flag and the repeat end date.
            if (repeatType != REPEAT_NEVER) {
                addEventData.eventRepeatData.eventRepeatEnd = true
                addEventData.eventRepeatData.eventRepeatEndDate =
                    timeDatePickerController?.getRepeatEndDateServer()
            }

            // Fixed modes send a fixed interval. For example, every two weeks becomes
            // "every_two_weeks" with repeatType "weekly", repeatingWeek 2 and an empty weekday
            // list. Custom sends the counter for its unit, and a custom week with Monday and
            // Friday selected sends weekdays [1, 5]. Both monthly cases take the day of month from
            // timefrom.
            when (repeatType) {
                REPEAT_NEVER -> {
                    addEventData.eventRepeats = "never"
                }
                REPEAT_DAILY -> {
                    addEventData.eventRepeats = "daily"
                    addEventData.eventRepeatData.repeatType = "daily"
                    addEventData.eventRepeatData.data?.repeatingDay = 1
                }
                REPEAT_WEEKLY -> {
                    addEventData.eventRepeats = "weekly"
                    addEventData.eventRepeatData.repeatType = "weekly"
                    addEventData.eventRepeatData.data?.repeatingWeek = 1
                    addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList<Int>()
                }
                REPEAT_2_WEEK -> {
                    addEventData.eventRepeats = "every_two_weeks"
                    addEventData.eventRepeatData.repeatType = "weekly"
                    addEventData.eventRepeatData.data?.repeatingWeek = 2
                    addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList<Int>()
                }
                REPEAT_MONTHLY -> {
                    addEventData.eventRepeats = "monthly"
                    addEventData.eventRepeatData.repeatType = "monthly"
                    addEventData.eventRepeatData.data?.repeatingMonth = 1
                    addEventData.eventRepeatData.data?.repeatingDay =
                        TimeUtil.getDayOfMonthFromDate(addEventData.timefrom, dataManager)?.toInt()
                }
                else -> {
                    addEventData.eventRepeats = "custom"
                    when (customRepeatType) {
                        CUSTOM_REPEAT_DAY -> {
                            addEventData.eventRepeatData.repeatType = "daily"
                            addEventData.eventRepeatData.data?.repeatingDay =
                                repeatingDays
                        }
                        CUSTOM_REPEAT_WEEK -> {
                            addEventData.eventRepeatData.repeatType = "weekly"
                            addEventData.eventRepeatData.data?.repeatingWeek =
                                repeatingWeeks
                            addEventData.eventRepeatData.data?.repeatingWeekDays = RealmList<Int>()
                            dayListWeek.forEachIndexed { index, item ->
                                if (item.state) {
                                    addEventData.eventRepeatData.data?.repeatingWeekDays?.add(
                                        index + 1
                                    )
                                }
                            }
                        }
                        CUSTOM_REPEAT_MONTH -> {
                            addEventData.eventRepeatData.repeatType = "monthly"
                            addEventData.eventRepeatData.data?.repeatingMonth =
                                repeatingMonth
                            addEventData.eventRepeatData.data?.repeatingDay =
                                TimeUtil.getDayOfMonthFromDate(
                                    addEventData.timefrom,
                                    dataManager
                                )?.toInt()
                        }
                    }
                }
            }
        }
        // The view model returns a LiveData tied to this screen's lifecycle, and its result
        // reaches onEventAddUpdateProcess. Each submit adds a new observation.
        addEditEventViewModel?.observeOnEventAddUpdateProcess(isEdit, request)?.observe(this, observeOnEventAddUpdateProcess)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled. Code 6 replaces the allowed resident ids and
        // refreshes the audience label, and code 4 closes this screen with RESULT_OK.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                6 -> {
                    if (data != null) {
                        data.getStringArrayListExtra("list")?.apply {
                            allowedResidentsIdList.clear()
                            allowedResidentsIdList.addAll(this)
                            addUserContact(allowedResidentsIdList.size)
                        }
                    }
                }
                4 -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Progress is hidden first in every case. A null response does nothing more, and an error
     * message is only shown. On success the returned event is saved locally. An edit that came
     * back with a message waits in showMessage; any other success returns the new service_id at
     * once.
     */
    private fun onEventAddUpdateProcess(response: EventDetailResponse?) {
        hideProgress()
        response?.apply {
            if (!response.errorMessage.isNullOrEmpty()) {
                displayErrorSnackBar(response.errorMessage)
            } else {
                updateEventDetailsInDB(response.eventData)
                if (response.isEventEdit == true && !response.message.isNullOrEmpty()) {
                    showMessage(response.message, response.isEventEdit)
                } else {
                    val intent = Intent()
                    intent.putExtra("service_id", response.eventData?.id)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun updateEventDetailsInDB(eventItem: EventItem?) {
        eventItem?.apply {
            dbHelper.saveObjectToDBAsync(this)
        }
    }

    /**
     * The field needs both the tracking switch on and its parent row visible, so hiding the row
     * also hides the field.
     */
    private fun setRsvpTrackMaxCountVisibility() {
        if (findViewById<Switch>(R.id.switchTrackRSVP).isChecked && findViewById<LinearLayout>(R.id.llTrackRSVP).isVisible()) {
            findViewById<EditText>(R.id.etTrackRSVP).visible()
        } else {
            findViewById<EditText>(R.id.etTrackRSVP).gone()
        }
    }

    /**
     * Counts the residents of the user's unit from the local store and shows the count as an
     * underlined link that opens the resident-by-unit panel, then reveals clMakePost. With no unit
     * id, a null result or a failure, nothing changes on screen.
     */
    private fun getAllResidentsByUnit() {
        val unitsId = dataManager.unitsId
        if (unitsId != null) {
            dbHelper.getAllResidents("userTypeId", "4", "unitsId", unitsId, "", UserContact(), object: BaseServerDataHelper.UsersDataListener {
                override fun onUsersLoaded(result: ArrayList<UserContact>?) {
                    result?.let {
                        findViewById<TextView>(R.id.tvVisiblePeopleCount).run {
                            ViewUtil.setHtmlData(this,
                                "<u>${it.size} ${this@NewEventActivity.resources?.getString(R.string.reservation_people)?.lowercase(
                                    LocaleHelper.getAppLocale())}</u>"
                            )
                        }
                        findViewById<ConstraintLayout>(R.id.clMakePost).visible()
                    }
                }

                override fun onUserDataFailed() {}
            })
        }
    }

    /**
     * If residents are neither loading nor loaded, a server load is started. When they are already
     * loaded the unit count is computed now; otherwise progress is shown and the count waits for
     * the resident_contact_loaded bus event.
     */
    private fun checkResidentListLoad() {
        if (!dataManager.isResidentUsersLoading && !dataManager.isResidentUsersLoaded) {
            App.baseServerDataHelper.getAllResidentsContacts(
                null,
                dataManager.residentLoadingCurrentPage,
                null,
                null
            )
        }
        if (dataManager.isResidentUsersLoaded) {
            getAllResidentsByUnit()
        } else {
            showProgress()
            addObservableEventBus()
        }
    }

    /**
     * Every resident_contact_loaded event hides progress and counts the unit's residents again.
     * The subscription stays active until onDestroy disposes it.
     */
    private fun addObservableEventBus() {
        disposable = EventBus.getEvents().subscribe { event: Event ->
            when (event.event) {
                "resident_contact_loaded" -> {
                    hideProgress()
                    getAllResidentsByUnit()

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Shows the container and replaces its content with ResidentByUnitFragment on the back stack;
     * onBackPressed closes it again.
     */
    private fun openResidentByUnitFragment() {
        findViewById<FragmentContainerView>(R.id.fragmentContainer).visible()
        supportFragmentManager
            .beginTransaction()
            .replace(
                com.garlero.nodeliving.R.id.fragmentContainer,
                ResidentByUnitFragment.newInstance(Bundle()),
                "ResidentByUnitFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Rebuilds the ids from the loaded event without nulls and removes the current user's id, so
     * the count shown excludes the user. addEvent adds the user back when sending.
     */
    private fun updateResidentIdList() {
        allowedResidentsIdList.clear()
        serviceData?.allowedResidents?.let {
            allowedResidentsIdList.addAll(it.filterNotNull())
        }
        dataManager.userId?.let { userId ->
            allowedResidentsIdList.find { it == userId }?.let {
                allowedResidentsIdList.remove(it)
            }
        }

        addUserContact(allowedResidentsIdList.size)
    }

    /**
     * Hint shown while no specific residents are chosen, using the lowercased residents word.
     */
    private fun setSelectedResidentString() {
        findViewById<TextView>(R.id.tvSelectedResident).text = String.format(
            resources.getString(R.string.newsfeed_choose_resident),
            BaseUtil.getResidentsString(this).lowercase(LocaleHelper
                .getAppLocale()
            ))
    }
}
