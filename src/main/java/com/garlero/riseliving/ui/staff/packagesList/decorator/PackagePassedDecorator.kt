/*
 * Marks calendar days that fall before the current time by giving them the primary text color,
 * while leaving them selectable.
 */
package com.garlero.riseliving.ui.staff.packagesList.decorator

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import java.util.Calendar

class PackagePassedDecorator(private val context: Context): DayViewDecorator {
    // Decorates days that lie before the current moment
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_YEAR, 0)
        // A fresh Calendar is read on each call, so which days count as passed follows the clock
        // at decoration time.
        return now.after(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)))
        // Passing false keeps the decorated past days enabled.
        view.setDaysDisabled(false)
    }
}
