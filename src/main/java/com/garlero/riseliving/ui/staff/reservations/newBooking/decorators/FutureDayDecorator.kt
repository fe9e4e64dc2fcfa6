/*
 * Greys out and disables every calendar day whose calendar value falls after the moment
 * shouldDecorate is called, so only dates up to now stay selectable.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Calendar

class FutureDayDecorator(private val context: Context) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 0)
        // The current time is taken on each call, so the result depends on when the calendar
        // decorates. For example, at 10:00 on the 5th, the 6th is after now and is disabled, and
        // the 3rd is not.
        return calendar.before(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.inactiveTabTextColor)))
        view.setDaysDisabled(true)
    }
}
