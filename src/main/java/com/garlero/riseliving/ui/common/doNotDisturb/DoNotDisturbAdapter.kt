/*
 * Shows each DoNotDisturbModel as a row with its name and a check icon that is visible only when
 * isSelected is true. It keeps no state of its own: the activity changes the shared list and calls
 * notifyDataSetChanged to refresh.
 */
package com.garlero.riseliving.ui.common.doNotDisturb

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible

class DoNotDisturbAdapter(val data : List<DoNotDisturbModel>): RecyclerView.Adapter<DoNotDisturbAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_do_not_disturb_mode, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        holder.tvName?.text = data.name
        if (data.isSelected) holder.ivCheck?.visible() else holder.ivCheck?.gone()
    }

    override fun getItemCount() = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * as? gives null when the view is absent or of another type, so binding uses ?. and skips
         * that view.
         */
        val tvName = itemView.findViewById<View>(R.id.tv_text) as? TextView
        val ivCheck = itemView.findViewById<View>(R.id.ivCheck) as? ImageView
    }
}
