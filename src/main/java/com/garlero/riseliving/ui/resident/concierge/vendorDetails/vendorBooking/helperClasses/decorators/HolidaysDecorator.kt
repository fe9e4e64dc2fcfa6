/*
 * Disables and tints red the calendar days that fall on a weekday listed in holidays or whose date
 * matches one of the specific days passed in.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import timber.log.Timber
import java.util.Calendar

/**
 * holidays holds Calendar.DAY_OF_WEEK numbers, where 1 is Sunday and 7 is Saturday.
 */
class HolidaysDecorator(private val holidays: ArrayList<Int>, specificHolidays: Collection<CalendarDay>?, private val context: Context): DayViewDecorator {

    private var specificWorkingDays: HashSet<CalendarDay>? = null

    /**
     * A null or empty collection leaves the set null, which selects the weekday-only branch.
     */
    init {
        if (specificHolidays != null && specificHolidays.isNotEmpty()) {
            specificWorkingDays = HashSet(specificHolidays)
        }
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        Timber.d("day ${day.date}")
        Timber.d("DAY_OF_WEEK ${day.calendar[Calendar.DAY_OF_WEEK]}")

        return if (specificWorkingDays == null) {
            holidays.any { it == day.calendar[Calendar.DAY_OF_WEEK] }
        } else {
            // True when the weekday is listed or any stored day has the same date. For example,
            // with holidays [1] every Sunday is disabled, plus any listed Wednesday.
            if (holidays.none { it == day.calendar.get(Calendar.DAY_OF_WEEK) } &&
                specificWorkingDays?.any { it.date == day.date } != true){
                false
            } else {
                true
            }
        }

    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentTomatoTwo)))
        view.setDaysDisabled(true)
    }
}
