/*
 * Shows a fixed list of CategoryAssignments as rows, binding each name and checked state, and
 * reports taps to the supplied listener by row position.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemResidentBinding
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

class CategoryAssignmentsAdapter(
    val data: List<CategoryAssignments>,
    val clickListener : OnRecyclerItemClickListener
) : RecyclerView.Adapter<CategoryAssignmentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemResidentBinding = ItemResidentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(data[position])
        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener {clickListener.onItemClick(position)}
    }

    class ViewHolder(val binding: ItemResidentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: CategoryAssignments) {
            binding.apply {
                title = item.name
                isSelected = item.isChecked
                // Applies the data-binding variables now so a recycled row does not show the
                // previous item's values until the next frame.
                executePendingBindings()
            }
        }
    }
}
