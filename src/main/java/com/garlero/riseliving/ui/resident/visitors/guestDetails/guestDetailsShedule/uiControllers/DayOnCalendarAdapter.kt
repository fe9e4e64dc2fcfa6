/*
 * Renders each Day as a centred 40dp-high TextView in a GridView and styles it from its state
 * flag. The list is held by reference, so owners such as MonthlyPickerController change the Day
 * objects and then call notifyDataSetChanged to repaint.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R

/** Grid cells of a day picker (weekdays or days of the month); selected days are highlighted. */
class DayOnCalendarAdapter(private val context: Context, private val list: List<Day>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view that is not a TextView is ignored and a new cell is built; only new
        // cells get their gravity and height set.
        val textView = (convertView as? TextView) ?: TextView(context).apply {
            gravity = Gravity.CENTER
            val size = context.resources.getDimensionPixelSize(R.dimen.dimen_40dp)
            layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size)
        }
        val day = list[position]
        textView.text = day.name
        // Both branches set the background and the text colour because cells are reused, so a
        // recycled cell never keeps the previous day's highlight.
        if (day.state) {
            textView.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background_selected)
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            textView.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background)
            textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        return textView
    }
}
