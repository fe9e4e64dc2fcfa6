/*
 * Calendar decorator that shows in an inactive text colour every day that is already past.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import java.util.Calendar

class PassedDayEnableDayDecorator(private val context: Context):
    DayViewDecorator {

    /**
     * The cut-off is now minus one day. For example, at 14:00 on day D it is 14:00 on D-1, which
     * is later than the start of D-1, so D-1 is decorated and D is not.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.after(day.calendar)
    }

    /**
     * Only adds a foreground colour span. Nothing here stops a past day from being selected.
     */
    override fun decorate(view: DayViewFacade) {
        val inactiveTextColor = ContextCompat.getColor(context, R.color.inactiveTabTextColor)
        view.addSpan(ForegroundColorSpan(inactiveTextColor))
    }
}
