/*
 * Turns each string in a list into one row of a RecyclerView through data binding, and passes the
 * row's position to a callback when the row is clicked. Each holder sets its click listener once,
 * when it is created, and only the text changes as holders are reused.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.databinding.ItemSollarixThermostatActionBinding

class SollarixBottomSheetActionAdapter(private val thermostatActionList: ArrayList<String>, private val onClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSollarixThermostatActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the list directly, so the list must not change unless the adapter
        // is told about it.
        val item = thermostatActionList[position]
        (holder as ViewHolder).bind(actionName = item)
    }

    override fun getItemCount(): Int = thermostatActionList.size

    class ViewHolder(val binding: ItemSollarixThermostatActionBinding, onClickListener: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        init {
            // adapterPosition is read when the click happens, not when the holder is created, so a
            // reused holder reports its current row.
            binding.clickListener = View.OnClickListener { onClickListener(adapterPosition) }
        }

        fun bind(actionName: String) {
            binding.actionName = actionName
            // Applies the new name now rather than on the next frame, so the row is measured with
            // its current text.
            binding.executePendingBindings()
        }
    }
}
