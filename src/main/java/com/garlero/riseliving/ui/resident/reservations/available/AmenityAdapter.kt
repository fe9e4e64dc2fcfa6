/*
 * Fills a RecyclerView with three kinds of rows: a regular amenity row, a search-result row and a
 * progress loader. Each item's flags pick its view type, and onCreateViewHolder inflates the
 * matching data-binding layout. onBindViewHolder then puts the item on that binding and, for the
 * two amenity kinds, forwards taps to the click listener by position.
 */
package com.garlero.riseliving.ui.resident.reservations.available

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemAmenityListBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ListItemAmenitySearchBinding
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

/**
 * dataList is public and mutable, and the adapter calls no notify method itself, so code that
 * replaces it must notify.
 */
class AmenityAdapter(
    var dataList: List<AvailableReservationsItem>,
    private val columnHeightWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var clickListener: OnRecyclerItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * showLoading is checked first, so an item with both showLoading and isSearchItem true gets
     * viewTypeLoader (3). Otherwise isSearchItem true gives 2 and false gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].showLoading) {
            viewTypeLoader
        } else {
            if (dataList[position].isSearchItem) viewTypeAmenitySearchList else viewTypeAmenityList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == viewTypeAmenityList) {
            val itemBinding = ItemAmenityListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // columnHeightWidth, WRAP_CONTENT by default, goes to both amenity holders, while the
            // loader holder does not receive it.
            holder = ViewHolder(itemBinding, columnHeightWidth)
        } else if (viewType == viewTypeAmenitySearchList) {
            val listItemAmenitySearchBinding = ListItemAmenitySearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            holder = SearchViewHolder(listItemAmenitySearchBinding, columnHeightWidth)
        } else {
            // Any view type other than 1 or 2 lands here, so the loader layout is the fallback.
            val itemBinding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            holder = ViewHolderLoaderItem(itemBinding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val amenityItem = dataList[position]
        // The type is recomputed from the same item, so the cast below matches the holder created
        // for that type.
        val viewType = getItemViewType(position)
        if (viewType == viewTypeAmenityList) {
            (holder as ViewHolder).bind(amenityItem)
            // adapterPosition is read at tap time, not at bind time, so the index passed follows
            // later moves in the list.
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.adapterPosition)
            }
        } else if (viewType == viewTypeAmenitySearchList) {
            (holder as SearchViewHolder).bind(amenityItem)
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.adapterPosition)
            }
        } else if (viewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        }
    }

    class ViewHolder(
        private val listItemAmenityBinding: ItemAmenityListBinding,
        columnHeightWidth: Int,
    ) : RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        val columnHeightWidth: Int

        init {
            this.columnHeightWidth = columnHeightWidth
        }

        fun bind(amenityItem: AvailableReservationsItem) {
            with(listItemAmenityBinding) {
                // Setting the variable and calling executePendingBindings applies the values at
                // once, before RecyclerView measures the recycled row.
                this.amenityItem = amenityItem
                executePendingBindings()
            }
        }
    }

    class SearchViewHolder(
        private val listItemAmenitySearchBinding: ListItemAmenitySearchBinding,
        columnHeightWidth: Int,
    ) : RecyclerView.ViewHolder(listItemAmenitySearchBinding.root) {

        val columnHeightWidth: Int

        init {
            this.columnHeightWidth = columnHeightWidth
        }

        fun bind(amenityItem: AvailableReservationsItem) {
            with(listItemAmenitySearchBinding) {
                // Same binding step as the regular row, but on the search-result layout.
                this.amenityItem = amenityItem
                executePendingBindings()
            }
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding) {
                // The loader row carries no item data, so its only binding input is this flag.
                isLoader = true
                executePendingBindings()
            }
        }
    }

    /**
     * These ids are compared in getItemViewType, onCreateViewHolder and onBindViewHolder, so each
     * kind needs a distinct value.
     */
    companion object {
        val viewTypeAmenityList = 1
        val viewTypeAmenitySearchList = 2
        val viewTypeLoader = 3
    }
}
