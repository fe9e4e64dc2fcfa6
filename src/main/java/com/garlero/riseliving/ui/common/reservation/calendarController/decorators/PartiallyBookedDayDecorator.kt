/*
 * Colours the given days with residentSquash, matching by CalendarDay equality. It never calls
 * setDaysDisabled, so whether a matched day is enabled is left to other decorators such as
 * FutureDisableDayDecorator.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class PartiallyBookedDayDecorator(
    private val context: Context,
    private val dates: Collection<CalendarDay>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentSquash)))
    }
}
