/*
 * Styles the inner days of a selected range, giving each listed Date the middle selection drawable
 * and the theme text color.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Date

class RangeSelectionMiddleDecorator(
    private val context: Context,
    private val middleDates: Set<Date>, private val middleDrawable: Drawable
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Set lookup relies on Date equality, which compares milliseconds, so each entry must
        // match the Date from the CalendarDay exactly; an empty set matches no day.
        return middleDates.contains(day.date)
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(middleDrawable)
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.defaultThemeColor)))
    }
}
