/*
 * Shows filter items as a row of buttons that share the list's width equally. Each button draws a
 * selected or unselected background from its item's isSelected flag. The adapter keeps the
 * RecyclerView it is attached to so each bind can divide that view's width by the item count. It
 * only reads the selection flags and never changes them.
 */
package com.garlero.riseliving.ui.resident.burbank.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate

class FilterDateAdapter(val data: ArrayList<FilterItem>,
                        val context: Context) :
    RecyclerView.Adapter<FilterDateAdapter.ViewHolder>() {

    /**
     * This is set in onAttachedToRecyclerView, which runs before any bind, and is used only to
     * read the list's width.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName?.text = item.value

        if (item.isSelected) {
            holder.tvName?.background = ContextCompat.getDrawable(context, R.drawable.button_filter_day_selected)
        } else {
            holder.tvName?.background = ContextCompat.getDrawable(context, R.drawable.button_filter_day)
        }

        // For example, a width of 700 px with 7 items gives 100 px each, and integer division
        // drops any remainder. The width is read at bind time, so a list not yet laid out gives 0.
        val currentItemWidth = mRecyclerView.width / data.size
        holder.itemView.layoutParams.width = currentItemWidth
    }

    /**
     * The row is inflated without attaching it to the parent, so RecyclerView can add it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.item_filter_fit_health_club,
                                                                                                 false))

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView? = itemView.findViewById<View>(R.id.tvName) as? TextView
        val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
    }
}
