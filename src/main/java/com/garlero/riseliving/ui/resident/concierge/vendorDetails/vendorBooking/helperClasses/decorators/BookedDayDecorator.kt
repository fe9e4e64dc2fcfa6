/*
 * Tints the days in a given set with the residentSquash colour on a calendar view and leaves them
 * selectable.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class BookedDayDecorator(dates: Collection<CalendarDay>, private val context: Context): DayViewDecorator {

    /**
     * Copied into a hash set at construction, so later changes to the caller's collection aren't
     * seen. Lookups use CalendarDay equality.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentSquash)))
    }
}
