/*
 * Applies a full-day selection background to two days, the first and last of a range set through
 * addFirstAndLast. It picks the package style of background when calendarTypeEnum is exactly
 * "PACKAGE", and the between-days style otherwise.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class RangeDayDecorator(context: Context, val calendarTypeEnum: String = "OTHER") : DayViewDecorator {

    /**
     * This list is empty until addFirstAndLast is called, so no day is decorated before then.
     */
    private val list: ArrayList<CalendarDay> = arrayListOf()
    /**
     * The match is case-sensitive, so any other value, including the default "OTHER", selects the
     * second drawable. A null drawable means decorate sets nothing.
     */
    private var drawable: Drawable? = ContextCompat.getDrawable(context, if(calendarTypeEnum == "PACKAGE")R.drawable.package_calendar_day_selector_fullday_bg else R.drawable.calendar_day_selector_foolday_between)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return list.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setSelectionDrawable(it) }
    }

    /**
     * Clearing first keeps only the latest pair. Days between first and last are not added, and if
     * first equals last the list holds the same day twice, which still matches that one day.
     */
    fun addFirstAndLast(first: CalendarDay, last: CalendarDay) {
        list.clear()
        list.add(first)
        list.add(last)
    }

}
