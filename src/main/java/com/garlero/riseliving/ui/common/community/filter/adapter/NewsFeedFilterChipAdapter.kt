/*
 * Shows the active news feed filters as chips, each with a remove button. Items whose
 * isFilterVisible is false stay in data but are drawn at zero size, so adapter positions still
 * match indices into data. Removal is handed to the listener with the holder's adapter position,
 * and this adapter never changes data itself.
 */
package com.garlero.riseliving.ui.common.community.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemNewsfeedFilterBinding
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.setMargins

class NewsFeedFilterChipAdapter(
    val context: Context,
    val data: ArrayList<NewsFeedFilter>,
    private val newsFeedFilterAdapterListener: NewsFeedFilterAdapterListener
) : RecyclerView.Adapter<NewsFeedFilterChipAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemNewsfeedFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsFeedFilter, newsFeedFilterAdapterListener: NewsFeedFilterAdapterListener) {
            binding.newsFeedFilterItem = item
            // Applies the new item at once so a recycled chip does not briefly show its previous
            // filter.
            binding.executePendingBindings()

            binding.ivRemove.setOnClickListener {
                // adapterPosition is read when the button is tapped, not when the holder is bound.
                newsFeedFilterAdapterListener.deleteFilter(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemNewsfeedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A hidden item gets 0 by 0 params and is not bound, so it keeps its old content and click
        // listener but cannot be seen or tapped.
        if (!data[position].isFilterVisible) {
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            // Reset for every visible item because a recycled holder may still carry the 0 by 0
            // params from a hidden one.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )

            // Margins in order are 12dp left, 5dp top, 2dp right and 5dp bottom, taken from
            // dimension resources.
            holder.itemView.setMargins(
                context.resources?.getDimensionPixelSize(R.dimen.dimen_12dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_2dp),
                context.resources?.getDimensionPixelSize(R.dimen.dimen_5dp)
            )

            holder.bind(data[position], newsFeedFilterAdapterListener)
        }
    }

    /**
     * The implementer receives the index into data of the chip whose remove button was tapped.
     */
    interface NewsFeedFilterAdapterListener {
        fun deleteFilter(position: Int)
    }
}
