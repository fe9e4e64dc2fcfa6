/*
 * Disables and tints red the calendar days whose weekday the vendor service marks as a holiday in
 * its business hours, unless a non-holiday specific-date entry covers that day. A null service, or
 * a weekday missing from businessHours, leaves the day enabled.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import java.util.Date

class SpecificHolidaysDecorator(
    private val vendorService: VendorService?, private val context: Context,
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // The full weekday name is compared case-insensitively with each business-hours day, and
        // the first match decides.
        val dayOfCurrentItem = DateUtils.getDateToFormat("EEEE", day.date)
        // For example, if Sunday is a holiday and one Sunday has a working entry with no end date,
        // that Sunday stays enabled while the other Sundays are disabled.
        val isHoliday = if (isHolidayExist(dayOfCurrentItem)) !isDateExistInSpecificDays(day.date)
        else false

        return isHoliday
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentTomatoTwo)))
        view.setDaysDisabled(true)
    }

    private fun isHolidayExist(dayOnSpecificDate: String): Boolean =
        vendorService?.businessHours
            ?.firstOrNull { it.day.equals(dayOnSpecificDate, true) }
            ?.isHoliday ?: false

    /**
     * Walks every specific-date entry and reports whether any working entry covers the given date.
     */
    private fun isDateExistInSpecificDays(dateOfCurrentItem: Date): Boolean {
        var dateExistInSpecificDays = false

        // The flag is set once any non-holiday entry covers the date; later entries never clear it.
        vendorService?.businessSpecificDates?.forEach { businessSpecificDate ->
            if (businessSpecificDate.isHoliday != true) {
                val startDateAsString = businessSpecificDate.date
                val endDateAsString = businessSpecificDate.endDate

                val start = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startDateAsString)
                // With an end date, the date must be among the days TimeUtil returns between start
                // and end. Without one, only the calendar date of start is compared, ignoring
                // time.
                if (endDateAsString != null) {
                    val end = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endDateAsString)

                    TimeUtil.getDaysBetweenDates(start, end)?.let { daysBetweenDates ->
                        if (daysBetweenDates.contains(dateOfCurrentItem)) dateExistInSpecificDays = true
                    }
                } else if (DateUtils.isEqualsTwoDatesWithoutTimes(start, dateOfCurrentItem)) {
                    dateExistInSpecificDays = true
                }
            }
        }

        return dateExistInSpecificDays
    }
}
