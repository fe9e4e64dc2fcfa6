/*
 * Puts a small blue dot on every calendar day that has an event; the calendar asks shouldDecorate
 * for each day and applies decorate to those that match.
 */
package com.garlero.riseliving.ui.resident.events.decorators

import android.content.Context
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.garlero.riseliving.R

class EventsDayDecorator(dates: Collection<CalendarDay>, private val context: Context) : DayViewDecorator {

    /**
     * Copied into a HashSet so each per-day check is a hash lookup rather than a scan.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(5F, ContextCompat.getColor(context, R.color.blueTheme)))
    }
}
