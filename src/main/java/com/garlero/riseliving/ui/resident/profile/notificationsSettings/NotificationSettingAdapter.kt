/*
 * Binds notification items into rows with a name and an on/off switch. Each switch change is
 * written back into its item and reported to the listener. A top marker shows on the first row and
 * a bottom marker on the last.
 */
package com.garlero.riseliving.ui.resident.profile.notificationsSettings

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

class NotificationSettingAdapter(
    val data: List<NotificationItem>,
    private val notifyChangeListener: NotifyChangeListener
) : RecyclerView.Adapter<NotificationSettingAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_noty_setting, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvName?.text = item.name
        // The listener is attached before the stored state is applied below. Applying a state that
        // differs from the switch's current one therefore also updates the item and calls
        // changedTo. A null isChecked leaves the switch as the view already had it.
        holder.scEnable?.setOnCheckedChangeListener { _, state ->
            item.isChecked = state
            notifyChangeListener.changedTo(state)
        }
        holder.ivTop?.invisible()
        holder.ivBottom?.invisible()
        item.isChecked?.let { holder.scEnable?.isChecked = it }

        // Both markers are hidden first so recycled rows lose them. With a single row, position 0
        // is also the last, and only ivTop is shown.
        if (position == 0) {
            holder.ivTop?.visible()
        } else if (position == data.size - 1) {
            holder.ivBottom?.visible()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A missing or non-TextView view yields null, which the safe calls in onBindViewHolder
         * tolerate.
         */
        val tvName = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvName) as? TextView
        val scEnable = itemView.findViewById<View>(R.id.scEnable) as? Switch
        val ivTop: View? = itemView.findViewById(R.id.ivTop)
        val ivBottom: View? = itemView.findViewById(R.id.ivBottom)
    }
}
