/*
 * Drives a MaterialCalendarView for picking one reservation day. initCalendar installs formatters
 * and the selection, past-day and disable-from-today decorators, then registers two listeners that
 * report through Listener. Tapping a day switches the calendar to week mode, stores the date in
 * two text forms and then calls onDateSelected. Paging to another month calls onMonthChange with a
 * flag saying whether that month is already loaded. setHolidaysAndBookings adds the month key to
 * currentMonthLoadedHolidayList and adds its colour decorators after the ones added by
 * initCalendar.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController

import android.content.Context
import android.widget.LinearLayout

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.AvailableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.FutureDisableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.PartiallyBookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.HolidayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.SelectorDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import java.text.SimpleDateFormat
import java.util.Calendar

import org.threeten.bp.LocalDate

import timber.log.Timber

class CalendarOneDayDynamicController(
    val context: Context,
    val mcvCalendar: MaterialCalendarView,
    val listener: Listener
) {
    /**
     * Month (1-based) and year at construction; nothing here changes them, so the past-month check
     * stays relative to that day.
     */
    private var currentMonth: Int = LocalDate.now().monthValue
    private var currentYear: Int = LocalDate.now().year
    /**
     * Loaded months as unpadded "year-month" keys such as "2024-6"; keys passed to
     * setHolidaysAndBookings must use this exact form, or the month listener will not match them.
     */
    private val currentMonthLoadedHolidayList: ArrayList<String> = ArrayList()
    /**
     * Start as today, and the starting month is marked loaded in init; the month listener resets
     * these to the 1st of each newly reached month that is not yet loaded.
     */
    var selectedDay: Int = LocalDate.now().dayOfMonth
    var selectedMonth: Int = currentMonth
    var selectedYear: Int = currentYear
    /**
     * Empty until a day is tapped, then a long form such as "Saturday, Jun 1, 2024", with
     * selectedDate holding the zero-padded "2024-06-01".
     */
    var dateView: String = ""
    var selectedDate: String = ""

    init {
        currentMonthLoadedHolidayList.add("$selectedYear-$selectedMonth")
        Timber.d("selectedDay: $selectedDay, selectedMonth: $selectedMonth, selectedYear: $selectedYear")
    }

    fun initCalendar() {

        mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(context.resources.getTextArray(R.array.custom_months)))
        mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays)))

        mcvCalendar.addDecorator(SelectorDecorator(context))
        setPassedAndComingDatesDecorator()

        mcvCalendar.setOnDateChangedListener { _, thisDay, _ ->
            switchCalenderMode()
            // The code treats CalendarDay.month as zero-based, so June arrives as 5 and becomes 6;
            // the next call runs "2024-6-1" through the yyyy-MM-dd pattern to pad it.
            selectedDate = "${thisDay.year}-${thisDay.month + 1}-${thisDay.day}"
            selectedDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                formatIn = "yyyy-MM-dd",
                formatOut = "yyyy-MM-dd",
                date = selectedDate
            )

            dateView = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                formatIn = "yyyy-MM-dd",
                formatOut = "EEEE, MMM d, yyyy",
                date = selectedDate
            )

            Timber.d("Before calling the date selected method: dateView: $dateView")
            // Called last, so the listener can read the updated selectedDate and dateView.
            listener.onDateSelected(thisDay)
        }

        mcvCalendar.setOnMonthChangedListener { _, calendarDay ->
            if (currentMonthLoadedHolidayList.contains("${calendarDay.year}-${calendarDay.month + 1}") || (calendarDay.year < currentYear || (calendarDay.year == currentYear && calendarDay.month + 1 < currentMonth))) {
                listener.onMonthChange(getCurrentMonthString(calendarDay.year, calendarDay.month + 1, 1), true)
            } else {
                selectedDay = 1
                selectedMonth = calendarDay.month + 1
                selectedYear = calendarDay.year
                listener.onMonthChange(getCurrentMonthString(calendarDay.year, calendarDay.month + 1, 1), false)
            }
        }
    }

    /**
     * Builds "year-month-date" without padding, pads it through yyyy-MM-dd, then formats it as
     * "MMM yyyy"; a null argument becomes the text "null".
     */
    fun getCurrentMonthString(year: Int?, month: Int?, date: Int?): String {
        val dateTime = "$year-$month-${date}"

        val formatted = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            formatIn = "yyyy-MM-dd",
            formatOut = "yyyy-MM-dd",
            date = dateTime
        )

        return TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            formatIn = "yyyy-MM-dd",
            formatOut = "MMM yyyy",
            date = formatted
        )
    }

    /**
     * Both branches keep Sunday first and differ only in display mode; changes take effect on
     * commit().
     */
    fun switchCalenderMode(showWeekMode: Boolean = true) {

        if (showWeekMode) {
            mcvCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit()
        } else {
            mcvCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit()
        }
    }

    fun hideTopBar() {
        // A missing field or failed access is caught and printed, and a value that is not a
        // LinearLayout gives null; in both cases the bar stays visible.
        try {
            // The calendar's top bar is private, so it is reached by reflection
            val topBarField = MaterialCalendarView::class.java.getDeclaredField("topbar")
            topBarField.isAccessible = true
            val topBar = topBarField.get(mcvCalendar) as? LinearLayout
            topBar?.gone()  // Call the gone() extension method on the topBar
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setHolidaysAndBookings(
        loadedMonthYearString: String?,
        datesAvailabilityList: ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?
    ) {

        // Recorded before parsing, so the month counts as loaded even if every entry fails.
        loadedMonthYearString?.let { currentMonthLoadedHolidayList.add(it) }
        val holidaysList = ArrayList<CalendarDay>()
        val availableBookingsList = ArrayList<CalendarDay>()
        val partiallyBookedList = ArrayList<CalendarDay>()

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale)
        datesAvailabilityList?.let {
            for (i in datesAvailabilityList.indices) {
                try {
                    val dateAvailabilityDetail = datesAvailabilityList[i]
                    // Entries without a date are skipped, and parse errors are caught per entry,
                    // so one bad date does not drop the rest.
                    val dateString = dateAvailabilityDetail.date ?: continue
                    val date = simpleDateFormat.parse(dateString)
                    // The holiday flag wins over any percentage; 0% reserved means available, and
                    // every other value, including 100, goes to partially booked.
                    if (dateAvailabilityDetail.isHoliday)
                        holidaysList.add(CalendarDay.from(date))

                    else if (dateAvailabilityDetail.reservedPercentage == 0)
                        availableBookingsList.add(CalendarDay.from(date))

                    else
                        partiallyBookedList.add(CalendarDay.from(date))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //Adding holiday decorator
        mcvCalendar.addDecorator(HolidayDecorator(context, holidaysList))

        //Available bookings decorator
        if (availableBookingsList.isNotEmpty())
            // Each call adds decorators without removing earlier ones, so earlier months'
            // decorators remain, and HolidayDecorator is added even with an empty list.
            mcvCalendar.addDecorator(AvailableDayDecorator(context, availableBookingsList))

        //Partially booked list decorator
        if (partiallyBookedList.isNotEmpty())
            mcvCalendar.addDecorator(PartiallyBookedDayDecorator(context = context, dates = partiallyBookedList))
    }

    /**
     * Called once from initCalendar, so these come before any availability decorator.
     */
    private fun setPassedAndComingDatesDecorator() {
        mcvCalendar.addDecorator(EventPassedDayDecorator(context))
        mcvCalendar.addDecorator(FutureDisableDayDecorator(context))
    }


    interface Listener {
        fun onDateSelected(date: CalendarDay)

        /**
         * onlyUpdateDate is true for loaded months or months before the construction month, false
         * otherwise.
         */
        fun onMonthChange(date: String, onlyUpdateDate: Boolean)

    }


}
