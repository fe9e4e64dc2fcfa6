/*
 * Drives a MaterialCalendarView for booking an amenity on one day or over a range of days, and
 * reports picks and month changes back through a Listener. initCalendar sets the formatters, adds
 * the base decorators and wires the date, month and range listeners. Each time a month's
 * availability arrives, setHolidaysAndBookings sorts its days into disabled, check-in-only,
 * check-out-only, available and partially booked sets and adds decorators for them. The range
 * listener reads those shared sets to refuse ranges that cross unavailable days. dateFrom and
 * dateTo hold the latest pick, while currentSelectedDateFrom/To remember the last accepted one so
 * that a repeated pick is reported as onSameDateSelected.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController

import android.content.Context
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.AvailableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.FutureDisableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.PartiallyBookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.HolidayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.SelectorDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationCheckInBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationCheckOutBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationRangeDayDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections

import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * isCheckInOutBooking turns on the half-booked check-in/check-out rules and makes single taps
 * report no selection; isRangeSelectionRequired picks range mode over single mode in initCalendar.
 */
class CalendarMultiDayDynamicController(
    private val context: Context,
    private val isCheckInOutBooking: Boolean,
    private val isRangeSelectionRequired: Boolean,
    private val mcvCalendar: MaterialCalendarView,
    private val listener: Listener
) {
    /**
     * onMonthChange gets the month as "MMM yyyy"; onlyUpdateDate is false only for a month after
     * the construction month that has not been loaded yet.
     */
    interface Listener {
        fun onDateSelected(isDateSelected: Boolean, isRangeSelected: Boolean)
        fun onSameDateSelected()
        fun onMonthChange(date: String, onlyUpdateDate: Boolean)
    }

    // Date properties
    private var currentMonth = 0
    /**
     * Fixed at construction from LocalDate, so the month is 1-based and is compared against the
     * calendar's date.month + 1.
     */
    private var currentYear = 0
    /**
     * Start at today and move to day 1 of a newly shown future month that has not been loaded.
     */
    var selectedDay = 0
    var selectedMonth = 0
    var selectedYear = 0

    // Month list
    private val currentMonthLoadedHolidayList = ArrayList<String>()

    // Calender date variable
    private val disabledDays = ArrayList<CalendarDay>()     // closed for reservation
    private val checkedInPartial = ArrayList<CalendarDay>() // check in only partial booking for checkin out booking
    private val checkedOutPartial = ArrayList<CalendarDay>()// check out only partial booking for checkin out booking
    /**
     * Last accepted selection; both are empty when nothing is selected or after a rejected range.
     */
    private var currentSelectedDateFrom: String = ""
    private var currentSelectedDateTo: String = ""

    /**
     * Rewritten on every tap or range pick, even one that is later rejected, so read them together
     * with the last listener callback.
     */
    var dateFrom: String = ""
    var dateTo: String = ""

    init {
        val currentDate = LocalDate.now()
        currentMonth = currentDate.monthValue
        currentYear = currentDate.year

        selectedDay = currentDate.dayOfMonth
        selectedMonth = currentMonth
        selectedYear = currentYear

        // Keys are "year-month" with no zero padding, the same form the month listener builds, and
        // contains only matches exact strings, so the month loaded at start counts as already
        // loaded.
        currentMonthLoadedHolidayList.add("$selectedYear-$selectedMonth")
        Timber.d("selectedDay: $selectedDay, selectedMonth: $selectedMonth, selectedYear: $selectedYear")
    }

    fun initCalendar() {
        mcvCalendar.apply {
            setTitleFormatter(MonthArrayTitleFormatter(context.resources.getTextArray(R.array.custom_months)))
            setWeekDayFormatter(ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays)))
        }

        // Creating a cell decorator for range
        val reservationRangeDecorator = ReservationRangeDayDecorator(
            context,
            ContextCompat.getDrawable(context, R.drawable.left_drawable),
            ContextCompat.getDrawable(context, R.drawable.middle_drawable),
            ContextCompat.getDrawable(context, R.drawable.right_drawable)
        )

        // Creating a Selector decorator
        mcvCalendar.addDecorator(SelectorDecorator(context))

        // Set event decorator for passed and coming dates
        setPassedAndComingDatesDecorator()

        // Clears any drawn range, records the tapped day as both ends, then either reports a
        // repeat or stores the new state.
        mcvCalendar.setOnDateChangedListener { widget, date, selected ->
            Timber.d("setOnDateChangedListener: selectedDate: ${mcvCalendar.selectedDate}")

            reservationRangeDecorator.clear(mcvCalendar)
            // The calendar month is 0-based here, hence + 1; the unpadded string is then
            // reformatted with the yyyy-MM-dd pattern so it compares equal to the stored values.
            dateFrom = "${date.year}-${date.month + 1}-${date.day}"
            dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", dateFrom)
            dateTo = dateFrom

                // A non-null selectedDate is required, so tapping a selected day again to clear it
                // is not taken as a repeat and falls through to the reset path.
                if(mcvCalendar.selectedDate != null && currentSelectedDateFrom == dateFrom && currentSelectedDateTo == dateTo) {
                    listener.onSameDateSelected()
                } else {
                    // Deselecting clears the remembered dates; a new day is remembered as the
                    // accepted one.
                    updateCurrentSelectedDates(resetFields = mcvCalendar.selectedDate == null)
                    // isDateSelected is false for a check-in/out booking or when nothing is
                    // selected, and true only for a plain booking with a day selected.
                    listener.onDateSelected(isDateSelected = false.takeIf { isCheckInOutBooking || mcvCalendar.selectedDate == null } ?: true, isRangeSelected = false)
                }
        }

        // Notify the listener when another month is shown
        mcvCalendar.setOnMonthChangedListener { _, date ->

            if (!(currentMonthLoadedHolidayList.contains("${date.year}-${date.month + 1}"))) {
                // A month counts as future when its year is later or its 1-based month is later in
                // the same year: with currentMonth 5, a shown date.month of 5 gives 6 > 5, so the
                // selected fields move to day 1 of that month and a full load is asked for.
                if (date.year > currentYear || (date.year == currentYear && (date.month + 1) > currentMonth)) {
                    selectedDay = 1
                    selectedMonth = date.month + 1
                    selectedYear = date.year
                    listener.onMonthChange(getCurrentMonthString(date.year, date.month + 1, 1), false)
                } else {
                    // Earlier or current months only ask the host to update the shown date.
                    listener.onMonthChange(getCurrentMonthString(date.year, date.month + 1, 1), true)
                }
            } else {
                // A month already in the loaded list is never fetched again.
                listener.onMonthChange(getCurrentMonthString(date.year, date.month + 1, 1), true)
            }
        }

        if (isRangeSelectionRequired) {
            mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            mcvCalendar.setOnRangeSelectedListener { widget, dates ->
                Timber.d("setOnRangeSelectedListener: dates: $dates")

                // True when the range ends on a day that is open only for check-out, which is then
                // allowed as the last day.
                val checkedOutRangeBook = isCheckInOutBooking && checkedOutPartial.isNotEmpty() && checkedOutPartial.contains(dates[dates.size -1])
                // True when the range starts on a day that is open only for check-in, which is
                // then allowed as the first day.
                val checkedInRangeBook = isCheckInOutBooking && checkedInPartial.isNotEmpty() && checkedInPartial.contains(dates[0])

                dateFrom = "${dates[0].year}-${dates[0].month + 1}-${dates[0].day}"
                dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", dateFrom)
                dateTo = "${dates[dates.size - 1].year}-${dates[dates.size - 1].month + 1}-${dates[dates.size - 1].day}"
                dateTo = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", dateTo)

                // A range is refused if it holds any disabled day, or any half-booked day other
                // than an allowed first or last day; for example, a three-day range whose middle
                // day is check-in-only is refused, while one that starts on that day is accepted.
                if(!Collections.disjoint(dates, disabledDays)
                    || dates.withIndex().any { (index, day) ->
                        (checkedInPartial.contains(day) || checkedOutPartial.contains(day))
                            && !((index == 0 && checkedInRangeBook) || (index == dates.size - 1 && checkedOutRangeBook))
                    }
                ) {
                    // Clears the library selection, the drawn range and the remembered dates
                    // before notifying, so no stale range stays on screen.
                    mcvCalendar.clearSelection()
                    reservationRangeDecorator.clear(mcvCalendar)
                    updateCurrentSelectedDates(resetFields = true)
                    listener.onDateSelected(false, false)
                    Toast.makeText(context, context.resources.getString(R.string.reservation_selected_range_not_available), Toast.LENGTH_SHORT).show()
                } else {
                    // Picking the same start and end again only reports the repeat and leaves the
                    // drawing as it is.
                    if(currentSelectedDateFrom == dateFrom && currentSelectedDateTo == dateTo) {
                        listener.onSameDateSelected()
                    } else {
                        reservationRangeDecorator.clear(mcvCalendar)
                        // The old range is cleared first, then every day of the new range is
                        // passed by its date for drawing.
                        reservationRangeDecorator.applyForSelection(
                            mcvCalendar,
                            dates.map { calenderDay ->
                                calenderDay.date
                            }
                        )
                        updateCurrentSelectedDates(resetFields = false)
                        listener.onDateSelected(true, true)
                    }
                }
            }
        } else {
            mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        }
    }

    // Support Functions
    fun getCurrentMonthString(year: Int?, month: Int?, date: Int?): String {
        // Builds an unpadded date, normalises it to yyyy-MM-dd, then formats it as an abbreviated
        // month and year.
        var currentDate = "$year-$month-$date"
        currentDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", currentDate)
        return TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM yyyy", currentDate)
    }

    /**
     * Both modes keep Sunday as the first day of the week; only the display mode differs.
     */
    fun switchCalenderMode(showWeekMode: Boolean = true) {
        if (showWeekMode) {
            mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.WEEKS).commit()
        } else {
            mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.MONTHS).commit()
        }

        // Keeps the first selected day in view after the switch so the user does not lose the
        // selection.
        if (mcvCalendar.selectedDates.isNotEmpty()) {
            mcvCalendar.currentDate = mcvCalendar.selectedDates[0]
        }
    }

    // Apply the holidays and bookings loaded for a month
    fun setHolidaysAndBookings(loadedMonthYearString: String?, datesAvailabilityList: ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?) {
        // Recording the month here makes the month listener report onlyUpdateDate true when the
        // user comes back to it.
        loadedMonthYearString?.let {
            currentMonthLoadedHolidayList.add(it)
        }

            // Dates must come as yyyy-MM-dd; the parser uses the app locale.
            val dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())
            val availableDatesList = ArrayList<CalendarDay>()
            val partiallyBookedDateList = ArrayList<CalendarDay>()
            datesAvailabilityList?.forEach { dateAvailabilityDetail ->
                try {
                    // A missing date becomes an empty string, which parse rejects, so the entry is
                    // skipped by the catch below.
                    val converDate = dateAvailabilityDetail.date ?: ""
                    val date = dateFormatter.parse(converDate)
                    // Holidays and days at 100 reserved percent go to disabledDays; every other
                    // day is sorted into one of the lists below.
                    if (!dateAvailabilityDetail.isHoliday && dateAvailabilityDetail.reservedPercentage != 100) {
                        // For a check-in/out booking at 50 percent, the day joins the check-in
                        // list, the check-out list, both or neither, as its two flags say.
                        if(isCheckInOutBooking && dateAvailabilityDetail.reservedPercentage == 50) {
                            if(dateAvailabilityDetail.isCheckinAvailable == true) checkedInPartial.add(CalendarDay.from(date))
                            if(dateAvailabilityDetail.isCheckoutAvailable == true) checkedOutPartial.add(CalendarDay.from(date))
                        } else {
                            // 0 percent counts as fully available; any other value below 100
                            // counts as partially booked.
                            if(dateAvailabilityDetail.reservedPercentage == 0) {
                                availableDatesList.add(CalendarDay.from(date))
                            } else {
                                partiallyBookedDateList.add(CalendarDay.from(date))
                            }
                        }
                    } else {
                        // date is disableList -> date reserved 100% ||holiday == true
                        disabledDays.add(CalendarDay.from(date))
                    }
                } catch (e: Exception) {
                    // A bad entry is skipped and the rest of the list is still processed.
                    e.printStackTrace()
                }
            }

            // Add decorators for date
            mcvCalendar.addDecorator(
                HolidayDecorator(context, disabledDays)
            )
            // disabledDays and the two half-booked lists are fields that grow across calls, while
            // the available and partially booked lists are built fresh for each call.
            if(checkedInPartial.isNotEmpty()) {
                mcvCalendar.addDecorator(
                    ReservationCheckInBookedDecorator(
                        checkedInPartial,
                        context,
                        false
                    )
                )
            }
            if(checkedOutPartial.isNotEmpty()) {
                mcvCalendar.addDecorator(
                    ReservationCheckOutBookedDecorator(
                        checkedOutPartial,
                        context,
                        false
                    )
                )
            }
            if(availableDatesList.isNotEmpty()) {
                mcvCalendar.addDecorator(
                    AvailableDayDecorator(context, availableDatesList)
                )
            }
            if(partiallyBookedDateList.isNotEmpty()) {
                mcvCalendar.addDecorator(
                    PartiallyBookedDayDecorator(context, partiallyBookedDateList)
                )
            }
    }

    /**
     * Added once in initCalendar, before any availability decorators.
     */
    private fun setPassedAndComingDatesDecorator() {
        // Add events decorator for past event dates
        mcvCalendar.addDecorator(EventPassedDayDecorator(context))

        // Decorator to disable future dates
        mcvCalendar.addDecorator(FutureDisableDayDecorator(context))
    }

    /**
     * Called after every accepted pick or reset, so the same-date checks compare against the last
     * accepted state.
     */
    private fun updateCurrentSelectedDates(resetFields: Boolean) {
        if(resetFields) {
            currentSelectedDateFrom = ""
            currentSelectedDateTo = ""
        } else {
            currentSelectedDateFrom = dateFrom
            currentSelectedDateTo = dateTo
        }
    }
}
