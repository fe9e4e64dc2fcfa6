/*
 * Shows ValetItem rows through data binding and forwards a row tap to the listener by position,
 * but only for items whose isSigned equals false. Every row uses the same ViewHolder type, so
 * onBindViewHolder casts the generic holder back to it.
 */
package com.garlero.riseliving.ui.resident.valet.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemValetResidentBinding
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.ui.resident.valet.model.ValetItem

class ValetAdapter(val context: Context, val data: List<ValetItem>, val onItemClickListener: OnItemClickListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemValetResidentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(context, onItemClickListener, binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as ViewHolder).bindItem(item, holder.adapterPosition)
    }

    class ViewHolder(val context: Context, val onItemClickListener: OnItemClickListener?,
                     val binding: ItemValetResidentBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: ValetItem, adapterPosition: Int) {
            binding.item = item
            // Applies the item immediately, so a recycled row shows its new data rather than the
            // previous item's.
            binding.executePendingBindings()

            // The whole row is clickable, but because of the comparison against false, any other
            // isSigned value ignores the tap. The position reported is the one captured when the
            // row was bound.
            itemView.setOnClickListener {
                if (item.isSigned == false) {
                    onItemClickListener?.onClick(adapterPosition)
                }
            }
        }
    }

}
