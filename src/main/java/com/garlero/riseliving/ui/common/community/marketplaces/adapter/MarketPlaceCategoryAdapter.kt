/*
 * RecyclerView adapter that shows one data-bound row per marketplace category in the list it
 * holds. Each bind pushes the category into the row's binding and flushes it at once. A row tap
 * reports the holder's current adapter position to the click listener, and the caller looks the
 * category up by that index.
 */
package com.garlero.riseliving.ui.common.community.marketplaces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemMarketPlaceCategoryBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult

class MarketPlaceCategoryAdapter(
    val context: Context,
    var marketPlaceCategoryList: List<MarketPlaceCategoryResult>,
    private val clickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMarketPlaceCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return marketPlaceCategoryList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val model = marketPlaceCategoryList[position]
        (viewHolder as ViewHolder).bind(model)
        viewHolder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so it follows later
            // moves; it is -1 (NO_POSITION) if the row has been removed.
            clickListener.onClick(viewHolder.adapterPosition)
        }
    }

    class ViewHolder(
        val binding: ItemMarketPlaceCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MarketPlaceCategoryResult) {
            binding.marketPlaceCategoryItem = item
            // Applies the binding immediately, so the row shows this item before layout instead of
            // on the next frame.
            binding.executePendingBindings()
        }
    }
}
