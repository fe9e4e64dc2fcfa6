/*
 * Gives every calendar day in a fixed set the resident squash text colour and, while isDisabled is
 * true, makes those days unselectable in the calendar that uses this decorator.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class BookedDayDecorator(
    dates: Collection<CalendarDay>,
    private val context: Context,
    var isDisabled: Boolean = true
) : DayViewDecorator {

    /**
     * This is a copy of the dates, so a day added to the caller's collection afterwards is never
     * matched, and each lookup relies on CalendarDay equality.
     */
    private val mDates = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return mDates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentSquash)))
        // The flag is read on every decorate run rather than at construction, so changing it only
        // affects later runs.
        view.setDaysDisabled(isDisabled)
    }
}
