/*
 * Shows each associated property as a row with its name and a done mark that is visible only while
 * that item is selected. Rows are inflated from the resident item layout, and a tap passes the
 * row's adapter position to the optional listener.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.setVisible

class PropertiesAdapter(
    val data: List<AssociatedProperty>,
    private val clickListener: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<PropertiesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent.inflate(
                R.layout.item_resident, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(data[position]) {
            holder.tvUserName?.text =
                this.property?.name
            // The mark follows the item's isSelected flag, so a row must be bound again before a
            // changed flag shows.
            holder.ivDone?.setVisible(isSelected)
            // With no listener, rows get no click handler at all.
            clickListener?.let {
                holder.itemView.setOnClickListener {
                    // The position is read at tap time, so it is still correct if rows have moved
                    // since binding, but it can be NO_POSITION (-1) while the adapter is updating.
                    clickListener.invoke(holder.adapterPosition)
                }
            }

        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, and the safe casts yield null when the layout has
         * no matching view, which the bind step then skips.
         */
        val tvUserName: TextView? =
            itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
        val ivDone: ImageView? =
            itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivDone) as? ImageView
    }
}
