/*
 * RecyclerView adapter that shows each UnitModel in an ItemResidentBinding row, with the unit
 * number as the title and the model's selection flag. The optional listener receives the clicked
 * row's adapter position rather than the item, so callers look the unit up in data themselves.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemResidentBinding
import com.garlero.riseliving.models.staff.UnitModel

class UnitsAdapter(val data: List<UnitModel>,
                   private val clickListener: ((Int) -> Unit)? = null) : RecyclerView.Adapter<UnitsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitsAdapter.ViewHolder {
        val binding = ItemResidentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnitsAdapter.ViewHolder, position: Int) {
        holder.bindItem(data[position], clickListener)
    }

    override fun getItemCount() = data.size
    class ViewHolder(val binding: ItemResidentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: UnitModel, clickListener: ((Int) -> Unit)?) {
            with(binding) {
                setTitle(item.unitNumber)
                setIsSelected(item.isSelected)
                // Without a listener the row gets no click handler. The position is read when the
                // row is clicked, not when it is bound.
                clickListener?.let { listener -> root.setOnClickListener { listener(adapterPosition) } }
                executePendingBindings()
            }
        }
    }
}
