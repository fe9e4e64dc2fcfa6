/*
 * Turns a list of selected dates into left, middle and right decorators on a MaterialCalendarView;
 * each applyForSelection first removes the decorators it added last time, so only one range shows.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Date

class ReservationRangeDayDecorator(
    var context: Context,
    val leftDrawable: Drawable?,
    val middleDrawable: Drawable?,
    val rightDrawable: Drawable?

) {

    private var previousDecorators = listOf<DayViewDecorator>()

    fun clear(calendar: MaterialCalendarView) {
        previousDecorators.forEach { decorator -> calendar.removeDecorator(decorator) }
    }

    fun applyForSelection(calendar: MaterialCalendarView, selectedDates: List<Date>) {
        clear(calendar)
        val decorators = getDecoratorsForSelection(selectedDates)
        calendar.addDecorators(decorators)
        previousDecorators = decorators
    }

    private fun getDecoratorsForSelection(selectedDates: List<Date>): List<DayViewDecorator> {
        // selectedDates must be non-empty, as first() throws otherwise; the ends are its first and
        // last entries, not its earliest and latest dates.
        val leftDate = selectedDates.first()
        val rightDate = selectedDates.last()
        // For [d1, d2, d3, d4] this gives left d1, right d4, middle {d2, d3}; a single date is
        // both ends and leaves the middle empty.
        val middleDates = selectedDates.subtract(listOf(leftDate, rightDate))
        val decorators = mutableListOf<DayViewDecorator>()
        // A null drawable omits that part.
        leftDrawable?.let { drawable -> decorators.add(RangeSelectionLeftDecorator(context, leftDate, drawable)) }
        if (middleDrawable != null) {
            decorators.add(RangeSelectionMiddleDecorator(context, middleDates, middleDrawable))
        }
        rightDrawable?.let { drawable -> decorators.add(RangeSelectionRightDecorator(context, rightDate, drawable)) }
        return decorators
    }
}
