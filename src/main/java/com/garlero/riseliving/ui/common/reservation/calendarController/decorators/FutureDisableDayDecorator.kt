/*
 * Greys out and disables each day whose calendar instant falls after the current time minus one
 * day. At 14:00 on the 10th the cutoff is 14:00 on the 9th, so start-of-day instants from the 10th
 * on match and the 9th does not.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Calendar

class FutureDisableDayDecorator constructor(private val context: Context) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -1)
        return cal.before(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.passed_date_color)))
        view.setDaysDisabled(true)
    }
}
