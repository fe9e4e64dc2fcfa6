/*
 * Lists amenity filter options in a RecyclerView, with one data-bound row for each
 * FilterAmenityItem in dataList. Tapping a row passes its adapter position and id to the listener.
 * updateItem sets an item's isSelected flag and rebinds that row so its checkbox follows.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.AmenityFilterListItemBinding
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem

import java.util.ArrayList

class AmenityFilterAdapter(
    var dataList: ArrayList<FilterAmenityItem>,
    var clickListener: OnFilterListItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = AmenityFilterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: FilterAmenityItem = dataList[position]
        (holder as ViewHolder).bind(item)
        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after rows move.
        holder.itemView.setOnClickListener {
            val id = item.id
            // Taps are ignored on rows that have no id and on rows that have been removed or are
            // awaiting layout.
            if (id != null && holder.adapterPosition != RecyclerView.NO_POSITION)
                clickListener.onItemClick(holder.adapterPosition, id)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateItem(position: Int, value: Boolean) {
        val item = dataList[position]
        item.isSelected = value
        dataList[position] = item
        notifyItemChanged(position)
    }

    class ViewHolder(private val listItemAmenityBinding: AmenityFilterListItemBinding) :
        RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        fun bind(amenityItem: FilterAmenityItem) {
            listItemAmenityBinding.amenityItem = amenityItem
            listItemAmenityBinding.executePendingBindings()
            // This is set on every bind, so a recycled row never keeps another item's check state.
            listItemAmenityBinding.cbSelect.isChecked = amenityItem.isSelected
        }
    }
}
