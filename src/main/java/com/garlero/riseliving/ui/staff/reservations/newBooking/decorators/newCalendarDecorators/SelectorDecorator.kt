/*
 * Applies one look to every calendar day: a selection background loaded once from resources and a
 * white text span on each day's label.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(private val context: Context) : DayViewDecorator {

    private var selector: Drawable? = null

    /**
     * The drawable is resolved once here and reused for every decorated day;
     * ContextCompat.getDrawable can return null, which decorate checks.
     */
    init {
        selector = ContextCompat.getDrawable(context, R.drawable.calendar_selector_bg_seconday_color)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        if (selector != null) {
            view.setSelectionDrawable(selector!!)
        }

        // Added whether or not the drawable loaded.
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)))
    }

}
