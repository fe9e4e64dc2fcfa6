/*
 * Renders one dated group of a sectioned class list. The header shows the group's date, and each
 * row shows a class's start time, instructor and name. Tapping a row opens the class details
 * screen. The header string and each item's start are parsed with the same pattern and reformatted
 * in the device's current time zone.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.ui.resident.burbank.details.ClassDetailsActivity
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import java.util.Calendar

class BurbankSection(private val header: String,
                     private val list: List<ClassesLifeStartItem>,
                     val context: Context) :
    StatelessSection(R.layout.header_clases_burbank,
                     R.layout.item_clases_section) {

    /**
     * The section has one row per class in the list it was given.
     */
    override fun getContentItemsTotal(): Int {
        return list.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ItemViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = list[position]
        val classStart = item.start
        // When start is null, the time text keeps whatever the recycled view already held, and the
        // trimming below still runs on it.
        if (classStart != null) {
            itemHolder.tvTime?.text = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS",
                                                                    "hh:mm a", classStart,
                                                                    null, Calendar.getInstance().timeZone)
        }
        // Removes the space from the "hh:mm a" output. For example, "09:30 AM" splits into take(5)
        // "09:30" and substring(6, 8) "AM", which gives "09:30AM". This needs at least 8
        // characters of text.
        val start = itemHolder.tvTime?.text?.take(5)
        val end = itemHolder.tvTime?.text?.substring(6, 8)
        itemHolder.tvTime?.text = "$start$end"

        // The instructor value is rendered as HTML through ViewUtil rather than set as plain text.
        ViewUtil.loadHtmlData(itemHolder.tvInstructor, item.instructor)
        itemHolder.tvTitle?.text = item.name

        itemHolder.layout?.setOnClickListener {
            val intent = Intent(context, ClassDetailsActivity::class.java)
            // The details screen receives the class ID under the "itemId" extra key.
            intent.putExtra("itemId", item.ID)
            // This flag lets the start work from the section's plain Context, which need not be an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        // The header string is the group's date in the same format as item starts. It is shown as
        // weekday, a slash, then month name and day.
        val headerHolder: HeaderViewHolder? = holder as HeaderViewHolder?
        headerHolder?.tvDate?.text = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS",
                                                          "EEE / MMMM d",
                                                          header,
                                                          null, Calendar.getInstance().timeZone)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Safe casts leave a field null when the view is missing or has another type, and the bind
         * steps then skip it.
         */
        var tvTime: TextView? = itemView.findViewById<View>(R.id.tvTime) as? TextView
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.tvTitle) as? TextView
        var layout: View? = itemView.findViewById(R.id.layout)
        var tvInstructor: TextView? = itemView.findViewById<View>(R.id.tvInstructor) as? TextView
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This field is non-null, so the header layout must contain a TextView with this ID.
         */
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
    }
}
