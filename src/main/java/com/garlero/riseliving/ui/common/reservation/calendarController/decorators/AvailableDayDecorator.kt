/*
 * Shows the given days in the primary text colour and marks them enabled, which can override a
 * disable from a decorator applied earlier, such as FutureDisableDayDecorator. A day matches when
 * the supplied collection contains an equal CalendarDay.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class AvailableDayDecorator(
    private val context: Context,
    private val dates: Collection<CalendarDay>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)))
        view.setDaysDisabled(false)
    }
}
