/*
 * For each day in the given list, sets the left partial selection background and the primary text
 * colour, so the day's selection state shows only part of the cell filled. Matching is by
 * membership in a set copied once at construction.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class CheckInBookedDecorator(
    checkInBookedlList: ArrayList<CalendarDay>,
    private val context: Context,
    var isDisabled: Boolean = true
) : DayViewDecorator {
    /**
     * Duplicate days in the list collapse to one entry, and later edits to the list are not seen.
     */
    private val mDates = HashSet(checkInBookedlList)

    /**
     * The drawable is loaded once per decorator; if getDrawable returns null, decorate skips the
     * background and still applies the text colour.
     */
    private var checkInBookedBg: Drawable? = ContextCompat.getDrawable(context, R.drawable.calender_left_partial_selected_date)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return mDates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        checkInBookedBg?.let { view.setSelectionDrawable(it) }
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)))
    }

}
