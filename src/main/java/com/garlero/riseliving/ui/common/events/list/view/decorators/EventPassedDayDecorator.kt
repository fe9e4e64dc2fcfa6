/*
 * Greys out and disables calendar days that lie before the same moment yesterday, so past dates
 * cannot be picked.
 */
package com.garlero.riseliving.ui.common.events.list.view.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Calendar

class EventPassedDayDecorator(private val context: Context) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        // Shifting back one day means the cutoff is this time yesterday, not midnight today.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.after(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textLightGrey)))
        // Disabling these days stops the user from selecting them in the calendar.
        view.setDaysDisabled(true)
    }
}
