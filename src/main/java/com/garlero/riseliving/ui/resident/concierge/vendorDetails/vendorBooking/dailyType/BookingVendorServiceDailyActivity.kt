/*
 * Lets a resident book a concierge vendor service by whole days on a range calendar. The service
 * is loaded from the local database by the "service_id" extra. Its upcoming reservations are then
 * fetched, and pending days, past days and vendor holidays are marked on the calendar. Picking a
 * valid range sets dateFrom, dateTo and the selected-day count, which calculatePrice turns into
 * totalPrice and the Book Now state. Book Now opens a confirmation dialog whose OK button calls
 * addReservations. initUi runs before getBookingList because the fetch callback adds decorators to
 * the calendar that initUi sets up.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.CreateReservationForConciergeServiceRequest
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.SpecificHolidaysDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.BookedDayBlockDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.jetbrains.anko.alert

import retrofit2.Call

/**
 * Declared open, as are addReservations and showConfirmBookingDialog, so a subclass can replace
 * the confirmation and submit steps while keeping the calendar logic.
 */
open class BookingVendorServiceDailyActivity : BaseActivity() {

    /**
     * Raw result of the last reservations fetch; stays null until the callback runs.
     */
    private var bookingListResponse: ArrayList<VendorServiceReservation>? = null
    var vendorService: VendorService? = null
    /**
     * dateFrom and dateTo hold "yyyy-MM-dd" strings built by the range listener; they stay empty
     * until a range is accepted.
     */
    private var dateFrom = ""
    private var dateTo = ""
    /**
     * Only passed to ViewUtil.setColorIconMenuItem, which tints it white or grey as the booking
     * becomes available or not.
     */
    private var actionDone: MenuItem? = null
    /**
     * Number of dates in the calendar selection, counting both ends of a range.
     */
    private var countSelectedDays = 0
    var costPerHour: Double = 0.0
    var totalPrice: Double = 0.0
    var additionalFlatPrice: Double = 0.0
    /**
     * Gate checked by the Book Now click listener; only calculatePrice sets it.
     */
    private var isAvailableBooking: Boolean = false
    /**
     * Days covered by pending reservations, in vendor-local time; the range listener rejects any
     * selection that touches one.
     */
    private var bookedDays: ArrayList<CalendarDay> = arrayListOf()
    /**
     * Each non-holiday business-specific date paired with every calendar day it covers.
     */
    private var specificWorkingDaysWithBusinessSpecDay: ArrayList<Pair<BusinessSpecificDate, ArrayList<CalendarDay>>> = ArrayList()
    private val specificWorkingDays: ArrayList<CalendarDay> = ArrayList()
    /**
     * Calendar.DAY_OF_WEEK values (1 = Sunday to 7 = Saturday) treated as closed unless the day is
     * in specificWorkingDays.
     */
    var holidays: ArrayList<Int> = ArrayList()

    /**
     * Keeps the analytics screen view to one send, although onResume runs on every return to the
     * screen.
     */
    private var isScreenNameSet: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_booking_service_vendor)

        // The safe cast gives null when the stored object is not a VendorService; costPerHour then
        // stays 0.0, as it does when the service has no rate.
        vendorService = (dbHelper.getObjectById(intent.getStringExtra("service_id"), VendorService()) as? VendorService)
        if (vendorService?.costPerHour != null) {
            costPerHour = vendorService?.costPerHour!!
        }

        initUi()

        // Offline, only a toast is shown, so the calendar gets no booked-day, passed-day or
        // holiday marks.
        if (checkConnection()) {
            getBookingList()
        } else {
            val toast = Toast.makeText(this, resources.getString(R.string.common_enable_internet), Toast.LENGTH_SHORT)
            toast.show()
        }

        findViewById<EditText>(R.id.etNoteToStaff).gone()
    }

    override fun onResume() {
        super.onResume()
        setFirebaseScreenName()
    }

    /**
     * Sends nothing until the service name is known, then sets the flag so later resumes skip the
     * call.
     */
    private fun setFirebaseScreenName() {
        if (!isScreenNameSet && vendorService?.name != null) {
            sendFirebaseAnalyticsScreenView(
                getTruncatedAnalyticsName(
                    vendorService?.name,
                    analyticsNames.conciergeServicePrefix,
                    analyticsNames.newBooking,
                )
            )
            isScreenNameSet = true
        }
    }

    /**
     * Builds the request from the stored session ids and sends the range as whole days, from
     * 00:00:00.000 on dateFrom to 23:59 on dateTo. TimeUtil is given the vendor timezone and UTC
     * for the conversion.
     */
    open fun addReservations() {
        val request = CreateReservationForConciergeServiceRequest()
        request.propertId = dataManager.getPropertyId()
        request.usersId = dataManager.getUserId()
        request.unitsId = dataManager.getUnitsId()
        request.createdBy = dataManager.getUserId()

        request.timeFrom = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "${dateFrom}T00:00:00.000Z", vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }, TimeZone.getTimeZone("UTC"))
        request.timeTo = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "${dateTo}T23:59:00.000Z", vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }, TimeZone.getTimeZone("UTC"))
        // Sends the totalPrice last computed by calculatePrice; it is not recomputed here.
        request.cost = totalPrice

        showProgress()
        val call = App.serverResidentAPI.createReservationForConciergeService("Bearer ${dataManager.getAuthToken()}", vendorService?.conciergeVendorId, vendorService?.id, request)
        // On success the reservation is saved locally and a success alert gets its id and cost; on
        // failure the error model is shown. The progress indicator is hidden in both paths.
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<VendorServiceReservation?> {
            override fun onResponse(response: VendorServiceReservation?) {
                dbHelper.saveObjectToDB(response)
                showDialogAlert(resources.getString(R.string.concierge_reservation_created), resources.getString(R.string.common_alert), response?.id, response?.cost)
                hideProgress()
            }

            override fun onFailure(call: Call<VendorServiceReservation?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                displayErrorFromErrorModel(errorModel)
                hideProgress()
            }
        })
    }

    /**
     * The closure gets the text, this activity, the cost and the id. The dialog is skipped while
     * the activity is finishing, because showing one then can fail. Once shown it cannot be
     * cancelled by touch or back.
     */
    fun showDialogAlert(alertText: String, title: String, id: String?, cost: Double? ) {
        val alertDialog = alert(alertText, title, BookingVendorServiceDailyActivityShowDialogAlertAlertDialogClosure(alertText, this, cost, id))
        if (!isFinishing) {
            alertDialog.show().apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
    }


    /**
     * Hides the time grid, the booking summary and the max-time label, which this day-based flow
     * does not use. Book Now ignores taps until calculatePrice sets isAvailableBooking.
     */
    override fun initUi() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<GridView>(R.id.gvTime).gone()
        findViewById<LinearLayout>(R.id.llBookingView).gone()
        findViewById<TextView>(R.id.tvMaxTime).gone()

        initCalendar()

        findViewById<ProgressBar>(R.id.progressBar)?.invisible()

        findViewById<Button>(R.id.btnBookNow).setOnClickListener {
            if (isAvailableBooking) {
                showConfirmBookingDialog()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun getBookingList() {
        showProgress()
        // Asks for reservations from today up to five years ahead, with both bounds formatted as
        // "yyyy-MM-dd".
        val urlArguments = "/api/concierges/" + vendorService?.conciergeVendorId + "/" + intent.getStringExtra("service_id") + "/reservations?time_from=" +
                TimeUtil.getTodayByFormat("yyyy-MM-dd") +
                "&time_to=" +  DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addYear(DateUtils.getTodayDate(), 5))

        val call = App.serverResidentAPI.getConciergeReservations("Bearer ${dataManager.getAuthToken()}", urlArguments)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ArrayList<VendorServiceReservation>?> {
            override fun onResponse(response: ArrayList<VendorServiceReservation>?) {
                hideProgress()

                bookingListResponse = response

                val bookedDaysDecorator: ArrayList<CalendarDay> = arrayListOf()

                if (response != null) {
                    for (bookingList in response) {
                        // Only pending reservations block days; any other status is ignored.
                        if (bookingList.status == "pending") {
                            val originalFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                            originalFormatter.timeZone = TimeZone.getTimeZone("UTC")

                            // A reservation with a missing timeFrom or timeTo, or one that fails
                            // to parse to a date, is skipped with continue.
                            val timeFrom = bookingList.timeFrom ?: continue
                            val date = originalFormatter.parse(timeFrom)

                            // Shift the UTC reservation times into the vendor's timezone
                            val utcFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                            val timezoneEST: TimeZone? = vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }

                            if (timezoneEST != null) {
                                utcFormatter.timeZone = timezoneEST
                            }

                            if (date == null) continue
                            // The UTC instant is formatted in the vendor zone and the text is
                            // re-parsed as UTC, so the Date's UTC fields equal the vendor's
                            // wall-clock time. For example, 03:00Z in a UTC-5 zone becomes 22:00
                            // on the previous day, so the block lands on that day. With no vendor
                            // zone, SimpleDateFormat uses the device default.
                            val startDate = originalFormatter.parse(utcFormatter.format(date)) ?: continue

                            val timeTo = bookingList.timeTo ?: continue
                            val endDateUtc = originalFormatter.parse(timeTo) ?: continue
                            val endDate = originalFormatter.parse(utcFormatter.format(endDateUtc))

                            // The end day is added on its own afterwards, so it is blocked
                            // whatever getDaysBetweenDates returns. Repeated days do no harm to
                            // the contains checks on bookedDays.
                            val dates = TimeUtil.getDaysBetweenDates(startDate, endDate)

                            if (dates != null) {
                                for (i in dates) {
                                    bookedDaysDecorator.add(CalendarDay.from(i))
                                    bookedDays.add(CalendarDay.from(i))
                                }
                            }


                            bookedDaysDecorator.add(CalendarDay.from(endDate))
                            bookedDays.add(CalendarDay.from(endDate))
                        }
                    }
                }

                // These decorators are added only when the response arrives, so blocked and past
                // days appear after loading finishes.
                val bookedDayBlockDecorator = BookedDayBlockDecorator(bookedDaysDecorator, applicationContext)
                findViewById<MaterialCalendarView>(R.id.mcvCalendar).addDecorator(bookedDayBlockDecorator)

                val passedDayDecoratorDecorator = PassedDayDecorator(applicationContext)
                findViewById<MaterialCalendarView>(R.id.mcvCalendar).addDecorator(passedDayDecoratorDecorator)


                // Working-day ranges are built before the holiday decorator is attached.
                setSpecificWorkingDays()
                setSpecificHolyDays()
            }

            override fun onFailure(call: Call<ArrayList<VendorServiceReservation>?>, errorModel: ErrorModel, isRetryOption: Boolean) {
                hideProgress()
                displayErrorFromErrorModel(errorModel)
            }
        })
    }

    private fun initCalendar() {
        findViewById<MaterialCalendarView>(R.id.mcvCalendar).setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))

        findViewById<MaterialCalendarView>(R.id.mcvCalendar).setWeekDayFormatter(
            ArrayWeekDayFormatter(
                resources.getTextArray(
                    R.array.custom_weekdays
                )
            )
        )

        val selectorDecorator = SelectorDecorator(applicationContext)
        findViewById<MaterialCalendarView>(R.id.mcvCalendar).addDecorator(selectorDecorator)

        val rangeDayDecorator = RangeDayDecorator(this)
        findViewById<MaterialCalendarView>(R.id.mcvCalendar).addDecorator(rangeDayDecorator)

        // In range mode, tapping a second date selects every day between the two taps, and the
        // range listener receives the full list.
        findViewById<MaterialCalendarView>(R.id.mcvCalendar).selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE

        findViewById<MaterialCalendarView>(R.id.mcvCalendar).state().edit().setFirstDayOfWeek(Calendar.SUNDAY).commit()

        // Fires on single taps too; with one day selected the count is 1, so calculatePrice hides
        // the summary and disables booking.
        findViewById<MaterialCalendarView>(R.id.mcvCalendar).setOnDateChangedListener { _, _, _ ->
            findViewById<MaterialCalendarView>(R.id.mcvCalendar).invalidateDecorators()

            countSelectedDays = findViewById<MaterialCalendarView>(R.id.mcvCalendar).selectedDates.size
            calculatePrice()
        }

        findViewById<MaterialCalendarView>(R.id.mcvCalendar).setOnRangeSelectedListener { _, dates ->

            dateFrom = "${dates[0].year}-${String.format("%02d", dates[0].month + 1)}-${String.format("%02d", dates[0].day)}"
            dateTo = "${dates[dates.size - 1].year}-${String.format("%02d", dates[dates.size - 1].month + 1)}-${String.format("%02d", dates[dates.size - 1].day)}"

            var hasBooked = false
            for (date in dates) {
                hasBooked = bookedDays.contains(date)
            }

            // A day is non-working when its weekday is in holidays and it is not listed in
            // specificWorkingDays.
            var hasNonWorkingDays = false
            for (date in dates) {
                if (holidays.contains(date.calendar.get(Calendar.DAY_OF_WEEK)) && !specificWorkingDays.contains(date)) {
                    hasNonWorkingDays = true
                }
            }

            // Set when any selected day matches a day in bookedDays.
            var hasBlackOutDate = false
            for (date in dates) {
                for (blackoutdate in bookedDays) {
                    if (date == blackoutdate) {
                        hasBlackOutDate = true
                    }
                }
            }


            // A range with a closed or booked day is cleared. Otherwise its ends are given to
            // RangeDayDecorator and the price is recomputed.
            if (hasNonWorkingDays || hasBlackOutDate) {
                findViewById<MaterialCalendarView>(R.id.mcvCalendar).clearSelection()
            } else if (!hasBooked) {
                val firstDate = dates[0]
                val lastDate = dates[dates.size - 1]
                rangeDayDecorator.addFirstAndLast(firstDate, lastDate)
                findViewById<MaterialCalendarView>(R.id.mcvCalendar).invalidateDecorators()

                countSelectedDays = findViewById<MaterialCalendarView>(R.id.mcvCalendar).selectedDates.size
                calculatePrice()
            }
        }
    }

    /**
     * The decorator receives the whole vendorService, null included.
     */
    private fun setSpecificHolyDays() {
        val specificHolidaysDecorator = SpecificHolidaysDecorator(vendorService, this)
        findViewById<MaterialCalendarView>(R.id.mcvCalendar).addDecorator(specificHolidaysDecorator)
    }

    /**
     * Only entries whose isHoliday is exactly false are used, so a null flag is skipped too.
     * Entries with an endDate expand to every day TimeUtil returns for the span, and the others
     * give a single day.
     */
    private fun setSpecificWorkingDays() {
        vendorService?.businessSpecificDates?.let { businessSpecificDate ->
            for (date in businessSpecificDate) {

                if (date.isHoliday == false) {

                    val calendar = ArrayList<CalendarDay>()
                    val startDate: Date = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date.date)

                    if (date.endDate != null) {
                        val endDate: Date = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date.endDate)
                        TimeUtil.getDaysBetweenDates(startDate, endDate)?.forEach { calendar.add(CalendarDay.from(it)) }
                        specificWorkingDaysWithBusinessSpecDay.add(Pair(date, calendar))
                    } else {
                        calendar.add(CalendarDay.from(startDate))
                        specificWorkingDaysWithBusinessSpecDay.add(Pair(date, calendar))
                    }
                }
            }
        }


    }

    /**
     * Booking needs at least two selected days. With 3 days at a costPerDay of 40.0, totalPrice is
     * 120.0, the shown amount is "$120.0" rounded to 2 places, and the time-range text gets 3 and
     * 2. If costPerDay is null, totalPrice keeps its previous value.
     */
    private fun calculatePrice() {
        if (countSelectedDays > 1) {
            isAvailableBooking = true
            findViewById<TextView>(R.id.tvBookingTimeRange).text = String.format(resources.getString(R.string.concierge_booking_time), countSelectedDays, countSelectedDays-1)
            vendorService?.costPerDay?.let {

                totalPrice = countSelectedDays * it
            }

            findViewById<TextView>(R.id.tvBookingAmount).text = "$" + MathUtil.roundAndShowDouble(totalPrice, 2)

            AnimUtil.showUpView(findViewById(R.id.llBookingView), applicationContext)
            ViewUtil.setColorIconMenuItem(R.color.white, actionDone, applicationContext)
        } else {
            isAvailableBooking = false
            ViewUtil.setColorIconMenuItem(R.color.grey, actionDone, applicationContext)
            AnimUtil.hideDownView(findViewById(R.id.llBookingView), applicationContext)
        }
        makeBookNowEnableDisable(isAvailableBooking)
    }

    /**
     * A disabled button is also non-clickable and drawn at 60% opacity.
     */
    private fun makeBookNowEnableDisable(isEnable: Boolean) {
        findViewById<Button>(R.id.btnBookNow).isEnabled = isEnable
        findViewById<Button>(R.id.btnBookNow).isClickable = isEnable
        findViewById<Button>(R.id.btnBookNow).alpha = if (isEnable) 1f else 0.6f
    }

    /**
     * Shows the service name, both dates reformatted from "yyyy-MM-dd" to "MMM d, yyyy", and the
     * total rounded to 2 places. OK dismisses the dialog before addReservations runs, and Cancel
     * only dismisses it.
     */
    open fun showConfirmBookingDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_confirmation_reservations, getNullParent())
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        dialogView.findViewById<TextView>(R.id.tvDescription).text = String.format(resources.getString(R.string.concierge_service_booking_confirmation), vendorService?.name, TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", dateFrom), TimeUtil.convertFormatToFormat("yyyy-MM-dd", "MMM d, yyyy", dateTo), MathUtil.roundAndShowDouble(totalPrice, 2))

        dialogView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            alertDialog.dismiss()
        }

        dialogView.findViewById<Button>(R.id.btnOk).setOnClickListener {
            alertDialog.dismiss()
            addReservations()
        }
        // A transparent window background lets only the inflated layout's own background show.
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        alertDialog.show()
    }
}
