/*
 * Binds each discover link to a data-bound home list row and passes taps to the listener it is
 * given. onCreateViewHolder inflates the same row layout for every view type. onBindViewHolder
 * assigns the item to that row's binding and reports the holder's current adapter position on
 * click.
 */
package com.garlero.riseliving.ui.resident.discover.view.homeDiscoverLink

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ListItemHomeDiscoverLinkBinding
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class HomeDiscoverLinkAdapter(
    val context: Context,
    var data : ArrayList<DiscoverLinkResult>,
    val clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listItemHomeDiscoverLinkBinding = ListItemHomeDiscoverLinkBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(listItemHomeDiscoverLinkBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val discoverLinkItem = data[position]
        (viewHolder as ViewHolder).bind(discoverLinkItem)
        // The position is read from adapterPosition when the click happens, not from the bind
        // argument, so it follows later moves. It is -1 if the row has since been removed, so
        // listeners must check bounds.
        viewHolder.itemView.setOnClickListener {
            clickListener.onItemClick(viewHolder.adapterPosition)
        }
    }

    class ViewHolder(
        private val listItemHomeDiscoverLinkBinding: ListItemHomeDiscoverLinkBinding
    ) : RecyclerView.ViewHolder(listItemHomeDiscoverLinkBinding.root) {

        fun bind(discoverLinkItem: DiscoverLinkResult) {
            listItemHomeDiscoverLinkBinding.discoverItem = discoverLinkItem
            // Applies the new item right away instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            listItemHomeDiscoverLinkBinding.executePendingBindings()
        }
    }

}
