/*
 * Gives every calendar day the same selection background, chosen once at construction as the
 * package style when calendarTypeEnum is exactly "PACKAGE" and the full-day style otherwise.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(
    private val context: Context,
    val calendarTypeEnum: String = "OTHER"
) : DayViewDecorator {
    /**
     * Any value other than "PACKAGE", including a different letter case, falls back to the
     * full-day selector. If getDrawable returns null, decorate leaves the calendar's selection
     * background unchanged.
     */
    private var selector: Drawable? = ContextCompat.getDrawable(context, if(calendarTypeEnum == "PACKAGE")R.drawable.package_calendar_day_selector_fullday_bg else R.drawable.calendar_day_selector_foolday)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true // All days are decorated with the selection decorator
    }

    override fun decorate(view: DayViewFacade) {
        selector?.let { view.setSelectionDrawable(it) }
    }
}
