/*
 * Binds a nullable list of rentable items to checkbox rows in a RecyclerView. Each row reports
 * checkbox toggles, with its position, to an optional listener. A null list shows zero rows. The
 * listener is passed into each bind call, so setting it after rows are bound only affects rows
 * bound later.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.RentableListItemBinding
import com.garlero.riseliving.ui.resident.leaseRenewal.listener.CheckChangedListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems

class RentableItemAdapter(
    var data: List<RentableItems>?
) : RecyclerView.Adapter<RentableItemAdapter.ViewHolder>() {

    var checkChangedListener: CheckChangedListener? = null
    fun setListener(listener: CheckChangedListener) {
        checkChangedListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RentableListItemBinding = RentableListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: RentableItems? = data?.get(position)
        if (item != null) {
            // The position passed here stays in the row's checkbox callback until the row is bound
            // again.
            holder.bind(item, holder.adapterPosition, checkChangedListener)
        }
    }

    class ViewHolder(private val binding: RentableListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RentableItems, adapterPosition: Int, checkChangedListener: CheckChangedListener?) {
            binding.itemPosition = adapterPosition
            binding.rentableItems = item
            binding.executePendingBindings()

            binding.checkbox.setOnCheckedChangeListener(null) // clear old listener (important for recycled views)
            // This is set while no listener is attached, so restoring the item's state does not
            // report a toggle.
            binding.checkbox.isChecked = item.isSelected

            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                checkChangedListener?.onCheckChanged(adapterPosition, isChecked)
            }
        }
    }

}
