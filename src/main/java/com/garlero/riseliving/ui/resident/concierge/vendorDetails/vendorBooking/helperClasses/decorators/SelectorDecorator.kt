/*
 * Applies the calendar_day_selector drawable as the selection background of calendar days.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

/**
 * Use a custom selector
 */
class SelectorDecorator (context: Context) : DayViewDecorator {

    /**
     * Loaded once at construction; if it resolves to null, decorate changes nothing.
     */
    private var selector: Drawable? = ContextCompat.getDrawable(context, R.drawable.calendar_day_selector)

    /**
     * Every day qualifies, so the drawable covers the whole calendar.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        selector?.let { view.setSelectionDrawable(it) }
    }
}
