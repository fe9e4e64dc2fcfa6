/*
 * Fills a seven-column GridView with 31 Day entries and keeps at most one of them selected. Only
 * taps write VisitInfo.dayOfMonth, while setDayInMonth and clearDay change the highlight alone.
 * initCalendar has to run first, because it rebuilds dayListMonth and would wipe an earlier
 * selection.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.widget.AdapterView
import android.widget.GridView
import com.garlero.riseliving.models.common.VisitInfo

/**
 * Day-of-month picker (1..31) of a monthly guest pass: one day can be selected and is written to
 * VisitInfo.dayOfMonth; tapping the selected day clears it.
 */
class MonthlyPickerController(var context: Context) {

    val dayListMonth = ArrayList<Day>()
    private var monthDaysAdapter: DayOnCalendarAdapter? = null

    fun initCalendar(daySelector: GridView, visitInfo: VisitInfo) {
        dayListMonth.clear()
        (1..DAYS_IN_MONTH).forEach { dayListMonth.add(Day(it.toString(), false)) }
        monthDaysAdapter = DayOnCalendarAdapter(context, dayListMonth)
        daySelector.adapter = monthDaysAdapter
        daySelector.numColumns = 7
        // Example: tapping position 4 clears every day, selects day 5 and stores "5"; tapping it
        // again leaves nothing selected and stores an empty string.
        daySelector.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val wasSelected = dayListMonth[position].state
            dayListMonth.forEach { it.state = false }
            dayListMonth[position].state = !wasSelected
            visitInfo.dayOfMonth = if (wasSelected) "" else (position + 1).toString()
            monthDaysAdapter?.notifyDataSetChanged()
        }
    }

    /** Marks [day] (1..31) as the selected day; other values select nothing. */
    fun setDayInMonth(day: Int) {
        dayListMonth.forEach { it.state = false }
        // Before initCalendar the list is empty and the range is 1..0, so nothing is selected; 0
        // or 32 also just clear the highlight.
        if (day in 1..dayListMonth.size) dayListMonth[day - 1].state = true
        monthDaysAdapter?.notifyDataSetChanged()
    }

    fun clearDay() {
        dayListMonth.forEach { it.state = false }
        monthDaysAdapter?.notifyDataSetChanged()
    }

    fun clearGridView(daySelector: GridView) {
        // Only the grid is detached; dayListMonth and the adapter reference are kept.
        daySelector.adapter = null
    }

    companion object {
        const val DAYS_IN_MONTH = 31
    }
}
