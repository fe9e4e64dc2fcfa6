/*
 * Disables calendar days that fall before this moment one day ago, so past dates can't be picked
 * while today and later days stay enabled.
 */
package com.garlero.riseliving.ui.resident.events.decorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Calendar

class PassedDayDecorator : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        // Going back one day keeps the current time of day, so the cutoff is exactly 24 hours ago,
        // not a midnight.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val oneDayBefore = calendar
        return (oneDayBefore.after(day.calendar))
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
