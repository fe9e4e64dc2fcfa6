/*
 * Binds each Assignments entry to a list row through data binding and sends the row's position to
 * the listener when its request button is tapped. A null data list counts as zero rows.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.CabListItemBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments

class CabSelectionItemAdapter(
    var data: List<Assignments>?,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<CabSelectionItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CabListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.get(position)?.let {
            // The position passed on is holder.adapterPosition as it stands at bind time. The
            // click lambda captures it, so a later tap reports that stored value.
            holder.bind(it, holder.adapterPosition)
        }
    }

    class ViewHolder(private val binding: CabListItemBinding, private val listener: OnItemClickListener)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(assignmentsItem: Assignments, adapterPosition: Int) {
            binding.assignmentsItem = assignmentsItem
            // Applies the new item at once, so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings()

            binding.requestButton.setOnClickListener {
                listener.onClick(adapterPosition)
            }

        }
    }
}
