/*
 * Draws the weekday chips of a GridView from a list of Day items. A selected chip gets the
 * selected background and white text, and an unselected one the plain background and black text.
 * Only each Day's name and state are read; callers toggle state and call notifyDataSetChanged to
 * redraw.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers.Day

class WeeklyPickerAdapter(
    val context: Context, val list: ArrayList<Day>
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

        val view: View?
        val holder: ViewHolder?
        val item = list[position]
        // A new row is inflated only when there is no view to reuse. Its ViewHolder is stored in
        // the tag so later calls skip the view lookups.
        if (convertView == null) {

            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_day, null)
            holder = ViewHolder()

            holder.text = view?.findViewById<View>(R.id.tvText) as? TextView
            holder.layout = view?.findViewById<View>(R.id.layout) as RelativeLayout

            view?.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        holder.text?.text = item.name

        // Both branches set background and colour because a reused view still shows the look of
        // the day it last drew.
        if (item.state) {

            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background_selected)
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {

            holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_day_event_background)
            holder.text?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        return view
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Returns the position, not the Day; callers index the list themselves.
     */
    override fun getItem(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {

        var text: TextView? = null
        var layout: RelativeLayout? = null
    }
}
