/*
 * Styles the last day of a selected range: the day whose Date equals rightDate gets the right-end
 * selection drawable and the theme text color.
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

class RangeSelectionRightDecorator(private val context: Context, private val rightDate: Date, private val rightDrawable: Drawable) :
    DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // When the range holds one date, rightDate equals the left decorator's date, so both
        // decorators match that same day.
        return rightDate == day.date
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(rightDrawable)
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.defaultThemeColor)))
    }
}
