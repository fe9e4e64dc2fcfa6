/*
 * Marks a fixed set of calendar days with the passed-date text color and, by default, disables
 * them so they cannot be selected in a MaterialCalendarView.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class HolidayDecorator(
    private val context: Context,
    dates: Collection<CalendarDay>,
    var isDisabled: Boolean = true
) : DayViewDecorator {

    /**
     * Copied into a HashSet for constant-time lookups; later changes to the caller's collection do
     * not change which days match.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.passed_date_color)))
        view.setDaysDisabled(isDisabled)
    }

}
