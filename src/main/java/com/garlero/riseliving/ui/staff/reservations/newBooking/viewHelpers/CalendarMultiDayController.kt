/*
 * Drives a MaterialCalendarView in range-selection mode for booking dates. It turns taps into
 * yyyy-MM-dd strings in dateFrom and dateTo plus a day count, and rejects ranges that touch
 * blocked days. Callers run initCalendar to attach listeners and selection decorators, then feed
 * availability through setHolidays and setBookedList. Those two fill the holidays, bookedDays and
 * partial-reservation lists that the range listener checks. For PACKAGE and EVENT calendars the
 * blocked-day checks and year tracking are off, and setDatesDecorator or setEventDatesDecorator
 * only style past and future days. Every selection change ends in listener.onDateSelected, after
 * which the caller reads dateFrom, dateTo and countSelectedDays.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers

import android.content.Context

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventFutureDayDecorator
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators.HolidaysDecorator
import com.garlero.riseliving.ui.staff.packagesList.decorator.PackagePassedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.BookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.CheckInBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.CheckOutBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.FutureDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.PassedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import timber.log.Timber

/**
 * isCheckInOutBooking turns on the half-day rules: setBookedList then records 50% reserved days,
 * and the range listener blocks ranges whose ends or middle days fall on them.
 */
class CalendarMultiDayController(
    val mcvCalendar: MaterialCalendarView,
    val context: Context,
    val availableReservationsItem: AvailableReservationsItem?,
    val listener: Listener,
    private var isCheckInOutBooking: Boolean = false
    ) {
    // property / accessor forms the callers use
    @JvmName("getDateFrom_k") fun getDateFrom() = dateFrom
    /**
     * Each returns the same string as its property; the JvmName is needed because the var already
     * generates getDateFrom and getDateTo on the JVM, and the signatures would clash.
     */
    @JvmName("getDateTo_k") fun getDateTo() = dateTo

    /**
     * Zero after a rejected range, 1 when a tap leaves selectedDates empty, otherwise the number
     * of selected days.
     */
    var countSelectedDays = 0
    /**
     * Stays null until a caller sets it; while null the month listener never updates startDate or
     * endDate.
     */
    var currentYear: Int? = null
    private var dateStart: Date? = null
    private var dateEnd: Date? = null

    /**
     * Both use yyyy-MM-dd, so they can be compared directly with the raw strings kept in
     * checkedInPartialDates and checkedOutPartialDates.
     */
    var dateFrom = ""
    var dateTo = ""
    /**
     * Filled only by setBookedList and never cleared, so each call adds to the days from earlier
     * calls.
     */
    private var bookedDays = ArrayList<CalendarDay>()
    /**
     * The string and CalendarDay lists hold the same half-reserved days: the strings are matched
     * against dateFrom and dateTo, and the CalendarDays against the middle of a range and handed
     * to decorators.
     */
    private var checkedInPartialDates = ArrayList<String>()
    private var checkedOutPartialDates = ArrayList<String>()
    private var checkedInPartial = ArrayList<CalendarDay>()
    private var checkedOutPartial = ArrayList<CalendarDay>()
    /**
     * Year-wide bounds of the form year-01-01T00:00:00.389Z and year-12-31T00:00:00.389Z,
     * rewritten when the user pages into a later year.
     */
    var startDate = ""
    var endDate = ""

    /**
     * Calendar.DAY_OF_WEEK values of weekly closed days (1 is Sunday, 2 Monday), built by
     * setHolidays.
     */
    var holidays: ArrayList<Int> = ArrayList()

    /**
     * calendarTypeEnum is passed to the selection decorators; PACKAGE or EVENT also skips year
     * tracking and all blocked-day checks.
     */
    fun initCalendar(context: Context, calendarTypeEnum: String = "OTHER") {
        mcvCalendar.setTitleFormatter(MonthArrayTitleFormatter(context.resources.getTextArray(R.array.custom_months)))
        mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays)))


        val selectorDecorator = SelectorDecorator(context, calendarTypeEnum)
        mcvCalendar.addDecorator(selectorDecorator)

        val rangeDayDecorator = RangeDayDecorator(context, calendarTypeEnum)
        mcvCalendar.addDecorator(rangeDayDecorator)

        mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE


        // Handles single taps: the tapped day becomes both start and end of the booking.
        mcvCalendar.setOnDateChangedListener { widget, date, selected ->
            mcvCalendar.invalidateDecorators()
            // An empty selection still yields a count of 1 rather than 0.
            countSelectedDays = if (mcvCalendar.selectedDates.size == 0) 1
            else mcvCalendar.selectedDates.size

            // If the tap selected a day but selectedDate is still null, the tapped day is set as
            // the selection.
            if (mcvCalendar.selectedDate == null && selected){
                mcvCalendar.selectedDate = date
            }

            val primaryDate = mcvCalendar.selectedDate

            primaryDate?.let { dayDate ->
                dateStart =  primaryDate.date
                dateEnd = primaryDate.date

                // month is zero-based, so month 0 and day 5 become -01-05 after the +1 and
                // two-digit padding.
                dateFrom ="${primaryDate.year}-" +
                        "${String.format("%02d", primaryDate.month + 1)}-" +
                        "${String.format("%02d", primaryDate.day)}"

                dateTo ="${primaryDate.year}-" +
                        "${String.format("%02d", primaryDate.month + 1)}-" +
                        "${String.format("%02d", primaryDate.day)}"

                listener.onDateSelected()
            }

        }

        if (calendarTypeEnum != "PACKAGE" && calendarTypeEnum != "EVENT"){
            // Only moves forward: paging into a later year sets currentYear and its bounds, while
            // paging back leaves them unchanged.
            mcvCalendar.setOnMonthChangedListener { view, day ->
                currentYear?.let { activeYear ->
                    TimeUtil.getYearFromDate(day.date).also { selectedYear ->
                        if (activeYear < selectedYear){
                            currentYear = selectedYear
                            startDate = "$currentYear-01-01T00:00:00.389Z"
                            endDate = "$currentYear-12-31T00:00:00.389Z"
                        }
                    }
                }
            }
        }

        // Fires when a range is chosen; the first and last elements of dates are taken as the
        // range ends.
        mcvCalendar.setOnRangeSelectedListener { widget, dates ->
            var containsWeekendHolidays = false
            var containsBookedHolidays = false
            var containsBookedAny = false
            var checkedOutPartiallyReservedDates = false
            var checkedInPartiallyReservedDates = false
            var selectedDaysCount = 0

            dateStart = dates[0].date
            dateEnd = dates[dates.size - 1].date

            dateFrom = "${dates[0].year}-" +
                        "${String.format("%02d", dates[0].month + 1)}-" +
                        "${String.format("%02d", dates[0].day)}"
            dateTo = "${dates[dates.size - 1].year}-" +
                    "${String.format("%02d", dates[dates.size - 1].month + 1)}-" +
                    "${String.format("%02d", dates[dates.size - 1].day)}"

            if (calendarTypeEnum != "PACKAGE" && calendarTypeEnum != "EVENT"){
                dates.forEach { date ->
                    containsBookedAny = bookedDays.contains(date)
                }
                // Weekly closed days are matched by weekday number against holidays.
                dates.forEach { date ->
                    if (holidays.contains(date.calendar[Calendar.DAY_OF_WEEK])) {
                        containsWeekendHolidays = true
                    }
                }

                // Any selected day equal to a fully booked day blocks the range.
                dates.forEach{ selectedDate ->
                    bookedDays.forEach { bookedDate ->
                        if (selectedDate == bookedDate){
                            containsBookedHolidays = true
                        }
                    }
                }

                if (isCheckInOutBooking){
                    // The first day is blocked if it is in checkedOutPartialDates and the last day
                    // if it is in checkedInPartialDates; both are exact string matches, so the API
                    // date must be yyyy-MM-dd.
                    checkedOutPartiallyReservedDates = checkedOutPartialDates.contains(dateFrom)
                    checkedInPartiallyReservedDates = checkedInPartialDates.contains(dateTo)
                    // A partially reserved day inside the range is also blocked.
                    val middleDays = dates.subList(1, maxOf(1, dates.size - 1))
                    if (middleDays.any { checkedInPartial.contains(it) || checkedOutPartial.contains(it) }) {
                        checkedInPartiallyReservedDates = true
                    }
                }
            }

            // A rejected range clears the selection and leaves selectedDaysCount at 0.
            if (containsWeekendHolidays || containsBookedHolidays || checkedOutPartiallyReservedDates || checkedInPartiallyReservedDates) {
                mcvCalendar.clearSelection() // If invalid days selected
            } else {
                if (containsBookedAny || checkedOutPartiallyReservedDates || checkedInPartiallyReservedDates) {
                    mcvCalendar.clearSelection() // If invalid days selected
                } else {
                    val firstDay = dates[0]
                    val lastDay = dates[dates.size - 1]
                    // Only an accepted range gets its end styling from rangeDayDecorator;
                    // invalidateDecorators redraws it.
                    rangeDayDecorator.addFirstAndLast(firstDay, lastDay)
                    mcvCalendar.invalidateDecorators()
                    selectedDaysCount = mcvCalendar.selectedDates.size
                }
            }
            countSelectedDays = selectedDaysCount
            // The listener is told in both cases, and a count of 0 marks a rejected range.
            listener.onDateSelected()
        }

    }

    /**
     * A ParseException from a holiday date string is not caught and reaches the caller after the
     * weekday holidays have already been added.
     */
    @Throws(ParseException::class)
    fun setHolidays() {
        availableReservationsItem?.let { availableReservationsItem->
            availableReservationsItem.days?.let { days->
                for(index in 0..days.size.minus(1)){
                    var item = index
                    availableReservationsItem.days?.get(index)?.let { day->
                        day.isHoliday?.let { isHoliday ->
                            if (isHoliday) {
                                // Map the day index to a Calendar.DAY_OF_WEEK value
                                if (item >= 6) {
                                    item -= 7
                                }
                                holidays.add(item + 2)
                            }
                        }
                    }
                }
                // The quoted 'Z' is matched as plain text, so each timestamp is parsed in the
                // default time zone; a null holidays list passes null to the decorator.
                val holidayDates = availableReservationsItem.holidays?.let { holidayStrings->
                    holidayStrings.map { dateObject->
                        CalendarDay.from(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale).parse(dateObject))
                    }
                }

                // The decorator is added only when days is non-null; repeat calls append duplicate
                // weekdays and add another decorator.
                val holidaysDecorator =
                    HolidaysDecorator(holidays, holidayDates, context)
                mcvCalendar.addDecorator(holidaysDecorator)
            }


        }
    }
    /**
     * A null list skips parsing, but the decorators are still added with whatever earlier calls
     * put in the lists.
     */
    fun setBookedList(arrayList: ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?) {
        arrayList?.let {
            Timber.d("isCheckInOutBooking ${isCheckInOutBooking}")
            if (isCheckInOutBooking) {
                arrayList.forEach {
                    try {
                        // isHoliday must be exactly false, so a null flag skips the entry; a fully
                        // reserved day blocks any range containing it.
                        if (it.isHoliday == false && it.reservedPercentage == 100) {
                            val date =
                                SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).parse(
                                    it.date ?: return@forEach
                                )
                            bookedDays.add(CalendarDay.from(date))
                        } else if (it.isHoliday == false && it.reservedPercentage == 50) {
                            val date =
                                SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).parse(
                                    it.date ?: return@forEach
                                )
                            // Need to differentiate between dates with check in and dates with check out here
                            if (it.isCheckinAvailable == true) {
                                checkedInPartial.add(CalendarDay.from(date))
                                it.date?.let {
                                    checkedInPartialDates.add(it)
                                }
                            }
                            if (it.isCheckoutAvailable == true) {
                                checkedOutPartial.add(CalendarDay.from(date))
                                it.date?.let {
                                    checkedOutPartialDates.add(it)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // Entries with an unparsable date are skipped
                    }
                }
            } else {
                arrayList.forEach {
                    try {
                        if (it.isHoliday == false && it.reservedPercentage == 100) {
                            val date =
                                SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale).parse(
                                    it.date ?: return@forEach
                                )

                            bookedDays.add(CalendarDay.from(date))
                        }
                    } catch (ex: Exception) {
                        // Entries with an unparsable date are skipped
                    }
                }
            }
        }

        // Added on every call, so repeated calls stack decorators.
        val booseDecorator = BookedDayDecorator(bookedDays, context)
        mcvCalendar.addDecorator(booseDecorator)

        // Partial decorators are added only when a half-reserved day was found, which requires
        // isCheckInOutBooking.
        if(checkedInPartial.isNotEmpty()){
            val checkinDecorator = CheckInBookedDecorator(checkedInPartial, context, false)
            mcvCalendar.addDecorator(checkinDecorator)
        }
        if(checkedOutPartial.isNotEmpty()){
            val checkoutDecorator = CheckOutBookedDecorator(checkedOutPartial, context, false)
            mcvCalendar.addDecorator(checkoutDecorator)
        }

        val passedDayDecorator = PassedDayDecorator(context = context)
        mcvCalendar.addDecorator(passedDayDecorator)
    }

    /**
     * Adds only past and future day styling, with no booked or holiday data.
     */
    fun setDatesDecorator(){
        val passedDayDecorator = PackagePassedDecorator(context = context)
        mcvCalendar.addDecorator(passedDayDecorator)

        val futureDayDecorator = FutureDayDecorator(context = context)
        mcvCalendar.addDecorator(futureDayDecorator)
    }

    /**
     * Same as setDatesDecorator but with the event decorators.
     */
    fun setEventDatesDecorator(){
        val passedDayDecorator = EventPassedDayDecorator(context = context)
        mcvCalendar.addDecorator(passedDayDecorator)

        val futureDayDecorator = EventFutureDayDecorator(context = context)
        mcvCalendar.addDecorator(futureDayDecorator)
    }


    /**
     * The code here only calls onDateSelected, from both selection listeners.
     */
    interface Listener {
        fun onDateSelected()
        fun onInvalidDateSelected()
    }

}
