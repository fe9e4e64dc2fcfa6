/*
 * Recycler adapter that lists CheckBoxItem rows with a title and a done mark shown when the item
 * is checked. Tapping a row flips that item's isChecked in data and redraws every row. Checked
 * titles use textColorSecondary and unchecked ones inactiveTabTextColor; with a null context the
 * text color is left as it is.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class SearchCheckboxAdapter(
        val data: List<CheckBoxItem>,
        val context: Context?
) : RecyclerView.Adapter<SearchCheckboxAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_search_checkbox, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Whichever branch runs below sets the mark's final visibility.
        holder.ivDone?.gone()
        holder.tvTitle?.text = item.name

        if (item.isChecked) {
            holder.ivDone?.visible()
            context?.let { holder.tvTitle?.setTextColor(ContextCompat.getColor(it, R.color.textColorSecondary)) }
        } else {
            holder.ivDone?.invisible()
            context?.let { holder.tvTitle?.setTextColor(ContextCompat.getColor(it, R.color.inactiveTabTextColor)) }
        }

        // The listener captures this item rather than the position, and each bind replaces it, so
        // a recycled holder never toggles a stale item.
        holder.rlMenuItem?.setOnClickListener {
            item.isChecked = !item.isChecked
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Ids come from com.garlero.nodeliving.R, not the app's own R; a missing or differently
         * typed view gives null, and binding skips it.
         */
        var rlMenuItem: ConstraintLayout? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.rlMenuItem) as? ConstraintLayout
        var ivDone: ImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivDone) as? ImageView
        var tvTitle: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
    }
}
