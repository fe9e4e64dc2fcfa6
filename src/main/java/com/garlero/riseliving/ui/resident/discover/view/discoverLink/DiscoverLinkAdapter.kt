/*
 * Shows a list of DiscoverLinkResult entries in a RecyclerView, drawing any entry flagged
 * showLoading as a progress row instead of a link row. getItemViewType picks the row kind from
 * that flag, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder to that kind and binds it. Clicks on link rows pass the row's current adapter position to
 * the shared listener.
 */
package com.garlero.riseliving.ui.resident.discover.view.discoverLink

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemDiscoverLinkBinding
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class DiscoverLinkAdapter(
    val context: Context,
    var dataList: ArrayList<DiscoverLinkResult>,
    val clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than 1 gets a loader row in onCreateViewHolder.
     */
    private val viewTypeDiscoverList = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        // A loading entry takes a slot like any other item, so it counts toward getItemCount.
        return if (dataList[position].showLoading) viewTypeLoader else viewTypeDiscoverList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeDiscoverList) {
            val binding = ListItemDiscoverLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderLoaderItem(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val dataModal = dataList[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeDiscoverList) {
            val holder = viewHolder as ViewHolder
            holder.bind(dataModal)
            // adapterPosition is read when the click happens, not captured at bind time, so the
            // index stays correct after rows shift; it can be NO_POSITION (-1) while the row is
            // being removed.
            holder.itemView.setOnClickListener { clickListener.onItemClick(holder.adapterPosition) }
        } else if (viewType == viewTypeLoader) {
            val loaderViewHolder = viewHolder as ViewHolderLoaderItem
            loaderViewHolder.bind()
        }
    }

    class ViewHolder(private val listItemDiscoverLinkBinding: ListItemDiscoverLinkBinding) : RecyclerView.ViewHolder(listItemDiscoverLinkBinding.root) {
        fun bind(discoverLinkItem: DiscoverLinkResult) {
            listItemDiscoverLinkBinding.discoverItem = discoverLinkItem
            // Applies the new item at once, so a recycled row doesn't briefly show the old item's
            // data.
            listItemDiscoverLinkBinding.executePendingBindings()

            visible(listItemDiscoverLinkBinding.ivArrow)
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
