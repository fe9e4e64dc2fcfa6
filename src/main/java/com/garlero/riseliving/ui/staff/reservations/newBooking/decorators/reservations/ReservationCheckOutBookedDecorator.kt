/*
 * Colors the given check-out days with the passed-date text color, leaving them selectable since
 * decorate never calls setDaysDisabled.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class ReservationCheckOutBookedDecorator(
    checkOutBookedlList: ArrayList<CalendarDay>,
    private val context: Context,
    var isDisabled: Boolean = true
) : DayViewDecorator {

    /**
     * A HashSet copy of the list, so shouldDecorate is a constant-time lookup and duplicate days
     * collapse to one entry.
     */
    private val dates: HashSet<CalendarDay> = HashSet(checkOutBookedlList)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // Same color resource as the check-in decorator uses.
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.passed_date_color)))
    }

}
