/*
 * Tints calendar days that fall after the current moment with the secondary text colour and keeps
 * them selectable; each check builds a fresh Calendar for now.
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

class EventFutureDayDecorator(private val context: Context) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 0)
        // Compares full instants rather than dates, so the time of day held in day.calendar
        // decides whether today counts.
        return calendar.before(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorSecondary)))
        view.setDaysDisabled(false)
    }
}
