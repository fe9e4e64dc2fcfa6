/*
 * Shows a RecyclerView list in which each row inflates item_hid_how_it_works and displays the name
 * of the HowItWorksItem at the same position in data. The row count is the size of data, so the
 * list follows that ArrayList.
 */
package com.garlero.riseliving.ui.resident.automation.ui.openModeSettings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.inflate
import com.garlero.riseliving.R

import java.util.ArrayList

class HowItWorksAdapter(
    val data: ArrayList<HowItWorksItem>,
    val context: Context,
) : RecyclerView.Adapter<HowItWorksAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_hid_how_it_works, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.tvName?.text = item.name
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The safe cast leaves tvName null when the found view is missing or is not a TextView,
         * and binding then skips setting the text.
         */
        val tvName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvName) as? TextView
    }
}
