/*
 * Runs the hourly booking screen for one vendor service: it loads the service from the local
 * database, fetches that service's reservations for the next five years, and marks booked, past,
 * holiday and special working days on a calendar. Picking a date fills the time grid through
 * TimePickerController, and each time pick calls calculatePrice, which prices the span and checks
 * it against the minimum and maximum duration. The book button opens a confirmation dialog whose
 * OK button posts the reservation. specificWorkingDaysWithBusinessSpecDay is filled only after the
 * reservation fetch succeeds, so dates picked before then use the regular weekly hours.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.TimePickerController
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.BookedDayDecorator
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.SpecificHolidaysDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import kotlinx.android.synthetic.main.activity_new_booking_service_vendor.*
import kotlinx.android.synthetic.main.dialog_confirmation_reservations.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.toast

import retrofit2.Call

import timber.log.Timber

class BookingVendorServiceHourlyActivity: BaseActivity() {

    /**
     * Set by calculatePrice; the book button's click handler does nothing while this is false,
     * even if the button is enabled.
     */
    private var isAvailableBooking = true
    /**
     * Stays null until the reservation fetch succeeds; it is passed to the time picker on each
     * date pick so it can mark booked slots.
     */
    private var bookingListResponse: ArrayList<VendorServiceReservation>? = null
    /**
     * Duration limits in hours, converted from the service's minute values only when a date is
     * picked; both are 0.0 until then.
     */
    private var minHours = 0.0
    private var maxHours = 0.0
    var vendorService: VendorService? = null
    private lateinit var timePickerController: TimePickerController
    private var actionDone: MenuItem? = null
    var costPerHour = 0.0
    var totalPrice = 0.0
    var additionalFlatPrice = 0.0
    var isScreenNameSet = false
    /**
     * Readable form of the picked date, used only in the confirmation dialog text.
     */
    private var dateView = ""
    /**
     * Each non-holiday business-specific date paired with every calendar day it covers; the date
     * listener searches it to choose special opening hours.
     */
    private var specificWorkingDaysWithBusinessSpecDay =
            ArrayList<Pair<BusinessSpecificDate, ArrayList<CalendarDay>>>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_booking_service_vendor)

        // Must run before the controller is built, because the controller is given the loaded
        // service.
        vendorService = dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService()) as? VendorService

        // Needs gvTime, so it must come after setContentView; each time pick recalculates the
        // price.
        timePickerController = TimePickerController(this, gvTime,
                vendorService, object : TimePickerController.TimePickerControllerListener {
            override fun onTimeTimePicked() {
                calculatePrice()
            }
        })

        vendorService?.costPerHour?.let {
            costPerHour = it
        }

        // initUi wires the calendar listener, which uses timePickerController, so the controller
        // is assigned first.
        initUi()

        // Without a connection the calendar shows no booked days and no special working days,
        // because both are set only in the fetch callback.
        if (checkConnection()) {
            getBookingList()
        } else {
            toast(getString(R.string.common_enable_internet))
        }

        // The note to the vendor is not used on this screen
        etNoteToStaff.gone()
    }

    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
    }

    private fun setFirebaseScreenName() {
        // The flag makes the screen view go out at most once per activity instance, even though
        // onResume runs on each return to the screen.
        if (!isScreenNameSet && vendorService?.name != null) {
            sendFirebaseAnalyticsScreenView(getTruncatedAnalyticsName(vendorService?.name, analyticsNames.conciergeServicePrefix, analyticsNames.newBooking))
            isScreenNameSet = true
        }
    }

    /**
     * Builds the request from the session ids and the controller's server-format times, posts it
     * with retry, and stores the returned reservation locally.
     */
    fun addReservations() {

        val createReservationForConciergeServiceRequest = CreateReservationForConciergeServiceRequest()
        createReservationForConciergeServiceRequest.propertId = dataManager.propertyId
        createReservationForConciergeServiceRequest.usersId = dataManager.userId
        createReservationForConciergeServiceRequest.unitsId = dataManager.unitsId
        createReservationForConciergeServiceRequest.createdBy = dataManager.userId
        createReservationForConciergeServiceRequest.timeFrom = timePickerController.getTimeFromServer()
        createReservationForConciergeServiceRequest.timeTo = timePickerController.getTimeToServer()
        // Sends the price last computed by calculatePrice, not a value recomputed here.
        createReservationForConciergeServiceRequest.cost = totalPrice

        showProgress()

        val call = App.serverResidentAPI.createReservationForConciergeService(
                "Bearer ${dataManager.authToken}",
                vendorService?.conciergeVendorId,
                vendorService?.id,
                createReservationForConciergeServiceRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorServiceReservation> {

            override fun onResponse(result: VendorServiceReservation?) {
                dbHelper.saveObjectToDB(result)
                // The success dialog appears only when the server returns an id; the progress
                // indicator is hidden either way.
                result?.id?.let { id ->

                    val success = getString(R.string.concierge_reservation_created)
                    val alert = getString(R.string.common_alert)
                    showDialogAlert(success, alert, id, result?.cost)
                }
                hideProgress()
            }

            override fun onFailure(call: Call<VendorServiceReservation>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }
        })
    }

    @SuppressLint("InflateParams")
    fun showDialogAlert(alertText: String, title: String, id: String, cost: Double?) {
        alert(alertText, title,
                BookingVendorServiceHourlyActivityShowDialogAlertAlertDialogClosure(alertText, this@BookingVendorServiceHourlyActivity, cost, id)
        ).apply {
            if (!isFinishing) {
                show().apply {
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
            }
        }
    }

    override fun initUi() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The time grid, booking summary and limit warning stay hidden until a date is picked and
        // a range is priced.
        gvTime.gone()
        llBookingView.gone()
        tvMaxTime.gone()
        initCalendar()
        progressBar?.invisible()
        tvMaxTimeAllowedLabel.text = Utils.getStringLabelWithColon(this, R.string.reservation_maximum_time_allowed)
        tvMinimumAllowedLabel.text  = Utils.getStringLabelWithColon(this, R.string.reservation_minimum_time_allowed)

        // Limits are stored in minutes; displayTimeInHours only chooses how they are shown.
        vendorService?.maxTimeAllowed?.let { maxTime ->
            if (vendorService?.displayTimeInHours == true) {
                tvMaxTimeAllowed.text = getTimeInHours(maxTime)
            } else {
                tvMaxTimeAllowed.text = getTimeInMinutes(maxTime)
            }
        }

        vendorService?.minTimeAllowed?.let { minTime ->
            if (vendorService?.displayTimeInHours == true) {
                tvMinimumAllowed.text = getTimeInHours(minTime)
            } else {
                tvMinimumAllowed.text = getTimeInMinutes(minTime)
            }
        }

        btnBookNow.setOnClickListener {
            if (isAvailableBooking){
                showConfirmBookingDialog()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun getTimeInHours(timeInMinutes: Int): String {
        // Integer division drops the remainder, so 150 minutes gives 2 hours.
        val timeInHours = timeInMinutes/60
        return resources.getQuantityString(R.plurals.common_hours_count, timeInHours, timeInHours)
    }

    private fun getTimeInMinutes(timeInMinutes: Int): String {
        return resources.getQuantityString(R.plurals.common_minutes_count, timeInMinutes, timeInMinutes)
    }

    /**
     * Fetches reservations from today to five years ahead and turns each pending one into the
     * calendar days it covers, shown in the vendor's time zone.
     */
    private fun getBookingList(){

        showProgress()

        // The end of the range is today plus five years, formatted as yyyy-MM-dd.
        val endPoint =  "/api/concierges/" + vendorService?.conciergeVendorId + "/" +
                intent.getStringExtra("service_id") + "/reservations?time_from="  +
                TimeUtil.getTodayByFormat("yyyy-MM-dd") + "&time_to=" +
                DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))

         val call = App.serverResidentAPI.getConciergeReservations(
                "Bearer ${dataManager.authToken}",
                endPoint)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>?> {
            override fun onResponse(result: ArrayList<VendorServiceReservation>?) {
                hideProgress()
                bookingListResponse = result
                val dates = ArrayList<CalendarDay>()
                for (bookedVendorRequest in result.orEmpty()) {
                    // Only pending reservations mark days as booked; any other status is skipped.
                    if (bookedVendorRequest.status == "pending") {

                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        // A missing or unparsable time skips this reservation through continue
                        // instead of failing the whole list.
                        val date = sdf.parse(bookedVendorRequest.timeFrom ?: continue)

                        val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
                        // get and set the correct format and timezone
                        vendorService?.timezone?.name?.let { sdf2.timeZone = TimeZone.getTimeZone(it) }
                        // Formats the UTC instant as wall-clock time in the vendor's zone, then
                        // parses that text back as UTC. For example, 2:00 UTC in a zone five hours
                        // behind UTC becomes 21:00 on the day before, so the booking lands on the
                        // vendor's local day.
                        val formattedStartDate = sdf.parse(sdf2.format(date ?: continue).toString())
                        val formattedEndDate = sdf.parse(sdf2.format(sdf.parse(bookedVendorRequest.timeTo ?: continue) ?: continue))

                        // Adds each day between start and end, then the end day itself, so a
                        // booking that crosses midnight marks both days.
                        TimeUtil.getDaysBetweenDates(formattedStartDate ?: continue, formattedEndDate)?.forEach {calendarDays ->
                            dates.add(CalendarDay.from(calendarDays))
                        }

                        dates.add(CalendarDay.from(formattedEndDate))
                    }
                }

                val bookedDayDecorator = BookedDayDecorator(dates, this@BookingVendorServiceHourlyActivity)
                mcvCalendar.addDecorator(bookedDayDecorator)
                val passedDayDecorator = PassedDayDecorator(this@BookingVendorServiceHourlyActivity)
                mcvCalendar.addDecorator(passedDayDecorator)
                // Must run before any date is picked for special hours to apply; it appends to the
                // list, so calling it twice would duplicate entries.
                setSpecificWorkingDays()
                setSpecificHolyDays()

            }

            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }
        })
    }

    private fun initCalendar() {
        // Month and weekday labels come from resource arrays, so they follow the app's
        // translations.
        mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))
        mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))

        val selector = SelectorDecorator(this)
        mcvCalendar.addDecorator(selector)
        mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit()

        // Runs on each date pick: it collapses the calendar to week view, resets the time
        // selection and rebuilds the time grid for that date.
        mcvCalendar.setOnDateChangedListener { _, date, selected ->

            mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).setCalendarDisplayMode(CalendarMode.WEEKS).commit()
            // the calendar's title bar is private, so it is hidden through reflection
            val f = MaterialCalendarView::class.java.getDeclaredField("topbar")
            f.isAccessible = true
            // The cast and reflection depend on MaterialCalendarView having a private LinearLayout
            // field named topbar; if the library changes it, this throws at runtime.
            val topbar = f.get(mcvCalendar) as LinearLayout
            topbar.gone()

            // Month and day are not zero-padded here, so the input format must accept single
            // digits; month is 0-based, so 1 is added.
            dateView = TimeUtil.convertFormatToFormat("yyyy-MM-dd", "EEEE, MMM d, yyyy",date.year.toString() + "-" + (date.month + 1) + "-" + date.day)

            // The server date is zero-padded, for example 2024-03-07.
            timePickerController.setDateServer(date.year.toString() + "-" + String.format("%02d", date.month + 1) + "-" + String.format("%02d", date.day))

            // Minutes to hours, for example 90 gives 1.5.
            vendorService?.maxTimeAllowed?.let { maxHours = it / 60.0 }
            vendorService?.minTimeAllowed?.let { minHours = it / 60.0 }

            // calculatePrice treats a position of 255 as not picked, so this clears any range left
            // from the previous date.
            timePickerController.startTimePosition = 255
            timePickerController.endTimePosition = 255
            timePickerController.timePickerAdapter?.notifyDataSetChanged()

            var tempBusinessSpecificDate = false
            // A business-specific date overrides the weekly hours; if several entries cover the
            // day, the last match is the one that fills the list.
            specificWorkingDaysWithBusinessSpecDay.forEach { calendarDays ->
                calendarDays.second.forEach { day ->
                    if (DateUtils.isEqualsTwoDatesWithoutTimes(day.date, date.date)){
                        timePickerController.fillTimeListForSpecificDate(calendarDays.first)
                        tempBusinessSpecificDate = true
                    }
                }
            }

            if (!tempBusinessSpecificDate){
                timePickerController.fillTimeList(date, vendorService)
            }
            // Booked slots are applied after the list is filled, so they mark the times that were
            // just built.
            timePickerController.fillTimeBookedList(bookingListResponse, vendorService)
            gvTime.visible()
            gvTime.requestFocus()
            llMaximumTime.visible()
            llMinimumTime.visible()
        }
    }

    // collect the specific dates on which the vendor works
    private fun setSpecificWorkingDays(){

        // Entries whose isHoliday is true or null are left out, and the holiday decorator handles
        // them.
        vendorService?.businessSpecificDates?.forEach { businessSpecDay ->
            if (businessSpecDay.isHoliday ==  false){

                val calendarDays = ArrayList<CalendarDay>()

                Timber.d("is not Holiday")
                val formattedStartDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecDay.date)

                if (businessSpecDay.endDate != null){

                    // A range with an end date adds every day from start to end; without an end
                    // date only the start day is added.
                    val formattedEndDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessSpecDay.endDate)
                    TimeUtil.getDaysBetweenDates(formattedStartDate, formattedEndDate)?.forEach {
                        calendarDays.add(CalendarDay.from(it))
                    }

                } else {
                    calendarDays.add(CalendarDay.from(formattedStartDate))
                }

                specificWorkingDaysWithBusinessSpecDay.add(Pair(businessSpecDay, calendarDays))
            }
        }
    }

    // Set specific days as holidays
    private fun setSpecificHolyDays(){
        val specificHolidaysDecorator = SpecificHolidaysDecorator(vendorService, this)
        mcvCalendar.addDecorator(specificHolidaysDecorator)
    }

    /**
     * Prices the selected slot span and checks it against the limits. Example: a 15-minute
     * increment gives 4 slots per hour; at 40 per hour each slot costs 10; positions 2 to 8 are 6
     * slots, so 60, plus a flat 5 gives 65, and the range shows 90 minutes.
     */
    fun calculatePrice() {
        if (timePickerController.startTimePosition != 255 && timePickerController.endTimePosition != 255) {

            // With no increment on the service, 4 slots per hour is assumed for both price and
            // limits.
            var numberSlotsPerHour = 4.0
            val consecutiveTimesNumber = timePickerController.endTimePosition - timePickerController.startTimePosition

            vendorService?.timeSlotIncrement?.let {
                numberSlotsPerHour = (60.0/it)
            }

            val costPerTimeUnit =  costPerHour / numberSlotsPerHour

            totalPrice = costPerTimeUnit * consecutiveTimesNumber

            vendorService?.additionalFlatPrice?.let {
                totalPrice += it
            }

            // With zero slots the amount text is not updated, so the previous value stays shown.
            if (consecutiveTimesNumber > 0) {
                tvBookingAmount.text = "\$${MathUtil.roundAndShowDouble(totalPrice, 2)}"
            }

            vendorService?.timeSlotIncrement?.let {
                val timeRange = TimeUtil.getHoursAndMinutesFromMinutes(baseContext, consecutiveTimesNumber * it).toString()
                tvBookingTimeRange.text = timeRange
            }

             // maxHours and minHours are only set when a date is picked; until then both are 0.0.
             // A service with no maximum set skips the maximum check.
             val maxTimeAllowedInUnits = (maxHours * numberSlotsPerHour) // maximum time allowed in the service, in the proper time unit, not rounded
             val minTimeAllowedInUnits = (minHours * numberSlotsPerHour)

            // The maximum is checked first; when both limits fail only the maximum message shows,
            // and the minimum message reuses the same tvMaxTime view.
            if (vendorService?.maxTimeAllowed != null && maxTimeAllowedInUnits < consecutiveTimesNumber) {
                vendorService?.maxTimeAllowed?.let { maxTime ->
                    tvMaxTime.text =  getString(R.string.reservation_max_time) + " " +
                            TimeUtil.getHoursAndMinutesFromMinutes(baseContext, maxTime)
                }
                AnimUtil.showUpView(tvMaxTime, applicationContext)
                isAvailableBooking = false
                ViewUtil.setColorIconMenuItem(R.color.grey, actionDone, this@BookingVendorServiceHourlyActivity)
            } else if (minTimeAllowedInUnits > consecutiveTimesNumber) {

                vendorService?.minTimeAllowed?.let { minTime ->
                    tvMaxTime.text =  getString(R.string.reservation_min_time) + " " +
                            TimeUtil.getHoursAndMinutesFromMinutes(baseContext, minTime)
                }

                AnimUtil.showUpView(tvMaxTime, applicationContext)
                isAvailableBooking = false
                ViewUtil.setColorIconMenuItem(R.color.grey, actionDone, this@BookingVendorServiceHourlyActivity)
            } else {
                tvMaxTime.gone()
                isAvailableBooking = true
                ViewUtil.setColorIconMenuItem(R.color.white, actionDone, this@BookingVendorServiceHourlyActivity)
            }

            // The summary is shown whether or not the range is allowed; only the button state
            // tells the two apart.
            AnimUtil.showUpView(llBookingView, applicationContext)
            makeBookNowEnableDisable(isAvailableBooking)

        } else {
            // Until both ends are picked, booking is blocked and the summary is hidden.
            isAvailableBooking = false
            ViewUtil.setColorIconMenuItem(R.color.grey, actionDone, this@BookingVendorServiceHourlyActivity)
            AnimUtil.hideDownView(llBookingView, applicationContext)
            tvMaxTime.gone()
            makeBookNowEnableDisable(isAvailableBooking)
        }
    }

    private fun makeBookNowEnableDisable(isEnable: Boolean) {
        btnBookNow.isEnabled = isEnable
        btnBookNow.isClickable = isEnable
        // The disabled button stays visible but dimmed to 60 percent opacity.
        btnBookNow.alpha = if (isEnable) 1.0f else 0.6f
    }

    @SuppressLint("InflateParams")
    fun showConfirmBookingDialog() {

        val builder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_confirmation_reservations, nullParent)

        builder.setView(dialogView)
        val alertDialog = builder.create()

        // Fills the confirmation text with the service name, date, start and end times, and the
        // total rounded to two decimals.
        dialogView.tvDescription.text = String.format(resources.getString(R.string.concierge_booking_confirmation),
                vendorService?.name,
                dateView,
                timePickerController.startTimeView,
                timePickerController.endTimeView,
                MathUtil.roundAndShowDouble(totalPrice, 2))

        dialogView.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        // Dismisses before posting, so a second tap cannot start a second request from this
        // dialog.
        dialogView.btnOk.setOnClickListener {
            alertDialog.dismiss()
            addReservations()
        }

        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(" onActivityResult: $requestCode  $resultCode $data")
        // Only request code 1003 with RESULT_OK is handled: it passes OK to the caller and closes
        // this screen; all other results are logged and ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1003 -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }
}
