/*
 * Shows the status entries as checkbox rows and reports a clicked row to the listener as its
 * adapter position plus its idList. The listener decides the new state and calls updateItem, which
 * sets isSelected on the shared model and rebinds that row.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.StatusFilterListItemBinding
import com.garlero.riseliving.models.common.reservations.ReservationStatusModel

class StatusFilterAdapter(
    var dataList: ArrayList<ReservationStatusModel>,
    var clickListener: OnStatusFilterListItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = StatusFilterListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The listener is set again on each bind and reads adapterPosition at click time, so a moved
     * row reports where it is now. Rows with a null idList ignore clicks.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val statusModel = dataList[position]
        (holder as ViewHolder).bind(statusModel)
        holder.itemView.setOnClickListener {
            statusModel.idList?.let { id ->
                clickListener.onItemClick(holder.adapterPosition, id)
            }
        }
    }

    /**
     * The model is changed in place, so the fragment's list sees the new flag as well, and
     * notifyItemChanged makes the row rebind its checkbox.
     */
    fun updateItem(position: Int, value: Boolean) {
        val statusModel = dataList[position]
        statusModel.isSelected = value
        dataList[position] = statusModel
        notifyItemChanged(position)
    }

    class ViewHolder(private val listItemStatusBinding: StatusFilterListItemBinding) :
        RecyclerView.ViewHolder(listItemStatusBinding.root) {
        fun bind(statusModel: ReservationStatusModel) {
            listItemStatusBinding.statusModel = statusModel
            listItemStatusBinding.executePendingBindings()
            // This is set after executePendingBindings, so it is the last write to the checkbox
            // during this bind.
            listItemStatusBinding.cbSelect.isChecked = statusModel.isSelected
        }
    }
}
