/*
 * Shows EventItem rows in a RecyclerView, and any item whose showLoading flag is set appears as a
 * progress-loader row instead of an event row. getItemViewType reads that flag for each position,
 * and onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder works out the
 * type again and casts the holder to match. dataList is read directly, so edits to it show only
 * after the adapter is notified.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemEventBinding
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class EventListAdapter(
    var context: Context?,
    var dataList: ArrayList<EventItem>,
    var clickListener: OnRecyclerItemClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private view-type codes; onCreateViewHolder and onBindViewHolder both compare against these.
     */
    private val viewTypeEventList = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // For example, an item with showLoading = true yields 2 and gets the loader layout.
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeEventList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any viewType other than 1 falls through to the loader layout.
        if (viewType == viewTypeEventList) {
            val binding = ListItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolder(binding)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolderLoaderItem(binding)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val eventItem = dataList[position]
        // The type is derived from the same position as in getItemViewType, so the cast below
        // matches the holder created for it.
        val itemType = getItemViewType(position)
        if (itemType == viewTypeEventList) {
            (holder as ViewHolder).bind(eventItem)
            holder.itemView.setOnClickListener {
                // adapterPosition is read at click time, so it follows moves made after binding;
                // it can be RecyclerView.NO_POSITION for a removed row.
                clickListener.onItemClick(holder.adapterPosition)
            }
        }else if (itemType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // executePendingBindings applies the variable now instead of on the next frame.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    class ViewHolder(private val listItemEventBinding: ListItemEventBinding): RecyclerView.ViewHolder(listItemEventBinding.root) {

        fun bind(eventItem: EventItem) {
            listItemEventBinding.eventItem = eventItem
            listItemEventBinding.executePendingBindings()
        }

    }

}
