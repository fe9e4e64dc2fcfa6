/*
 * Keeps a seven-cell weekday grid in step with a visit's selected days. initWeekly fills
 * dayListWeek with one unselected Day per abbreviation and binds it to the GridView. Each tap
 * toggles a cell, rebuilds daysWeek from the selected positions and copies it into visitInfo.days.
 * Grid position i maps to entry i of R.array.weekdays, so both must list days in the same order,
 * and setDayInWeek needs initWeekly to have run first.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.widget.AdapterView
import android.widget.GridView

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo

import io.realm.RealmList

import java.util.ArrayList

class WeeklyPickerController(var context: Context) {

    var daysWeek = RealmList<String>()
    var dayListWeek = ArrayList<Day>()
    private var weekDaysAdapter: DayOnCalendarAdapter? = null

    /**
     * Only sets matching cells to true and never clears others; daysWeek is left as is until the
     * next tap, and an array longer than dayListWeek fails on the index.
     */
    fun setDayInWeek(daysSelectedInAWeek: RealmList<String>) {
        val arrayDays = context.resources.getStringArray(R.array.weekdays)
        (0..arrayDays.lastIndex).forEach { arrayIndex ->
            daysSelectedInAWeek.forEach {
                if (it == arrayDays[arrayIndex])
                    dayListWeek[arrayIndex].state = true
            }

        }
        weekDaysAdapter?.notifyDataSetChanged()
    }

    fun initWeekly(daySelectorWeekly: GridView, visitInfo: VisitInfo) {
        val weekDays = listOf(
            context.resources.getString(R.string.common_weekday_abbreviation_monday),
            context.resources.getString(R.string.common_weekday_abbreviation_tuesday),
            context.resources.getString(R.string.common_weekday_abbreviation_wednesday),
            context.resources.getString(R.string.common_weekday_abbreviation_thursday),
            context.resources.getString(R.string.common_weekday_abbreviation_friday),
            context.resources.getString(R.string.common_weekday_abbreviation_saturday),
            context.resources.getString(R.string.common_weekday_abbreviation_sunday))
        // Clearing first stops a repeated call from appending a second set of seven days.
        if (dayListWeek.isNotEmpty()) {
            dayListWeek.clear()
        }

        weekDays.forEach {
            dayListWeek.add(Day(it, false))
        }

        weekDaysAdapter = DayOnCalendarAdapter(context, dayListWeek)
        daySelectorWeekly.adapter = weekDaysAdapter
        daySelectorWeekly.numColumns = 7

        daySelectorWeekly.onItemClickListener = AdapterView.OnItemClickListener {
            // The list is rebuilt from every cell's state on each tap, so its order follows the
            // weekday array, not the order of taps.
            _, _, i, _ ->  daysWeek=RealmList()
            dayListWeek[i].state = !dayListWeek[i].state
            weekDaysAdapter?.notifyDataSetChanged()
            val arrayDays = context.resources.getStringArray(R.array.weekdays)
            (0..dayListWeek.lastIndex).forEach { arrayIndex ->
                if (dayListWeek[arrayIndex].state)
                    daysWeek.add(arrayDays[arrayIndex])
            }
            visitInfo.days?.clear()
            // visitInfo.days gets a separate list, so later clearing daysWeek leaves it intact.
            visitInfo.days = RealmList()
            visitInfo.days?.addAll(daysWeek)
        }
    }

    /**
     * Resets the flags and daysWeek but not visitInfo.days, which keeps its last selection until
     * the next tap.
     */
    fun clearDaysInWeek(){
        daysWeek.clear()
        dayListWeek.forEach { day: Day ->
            day.state = false
        }
        weekDaysAdapter?.notifyDataSetChanged()
    }

    /**
     * Detaches the adapter from the view only; weekDaysAdapter and dayListWeek are kept.
     */
    fun clearGridView(daySelectorWeekly : GridView){
        daySelectorWeekly.adapter = null
    }

}
