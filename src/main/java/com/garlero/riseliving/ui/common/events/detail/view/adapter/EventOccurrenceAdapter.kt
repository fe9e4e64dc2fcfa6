/*
 * Shows event occurrences with single selection, plus the paging loader row that items flagged
 * showLoading stand for. Each row binds its occurrence and the all-day flag through data binding;
 * a tap moves the selected flag in the shared list, redraws the two affected rows and reports the
 * new position to the listener. Each holder keeps the all-day flag it was built with, so only
 * holders created after updateAllDayEvent see a new value.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEventOccurrenceBinding
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

import java.util.ArrayList

class EventOccurrenceAdapter (
    val context: Context?,
    val data: ArrayList<EventOccurrence>,
                var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<EventOccurrenceAdapter.ViewHolder>() {

    /**
     * The selection starts at position 0 and is tracked here, not read back from the data.
     */
    private var selectedOccurrenceIndex = 0
    private var isAllDayEvent = false
    private val viewTypeEventOccurrenceList = 1
    private val viewTypeLoader = 2

    /**
     * Resets the selection to the first item without redrawing any row.
     */
    fun updateAllDayEvent(isAllDayEvent: Boolean) {
        selectedOccurrenceIndex = 0
        this.isAllDayEvent = isAllDayEvent
    }

    /**
     * Loader rows get their own type so no click handler is attached to them below.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) viewTypeLoader else viewTypeEventOccurrenceList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate the same binding layout.
        val binding = ItemEventOccurrenceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return ViewHolder(binding, isAllDayEvent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])

        if (getItemViewType(position) == viewTypeEventOccurrenceList) {
            holder.itemView.setOnClickListener {
                // Tapping the selected row or a row with no valid position does nothing. Example:
                // with 0 selected, tapping 3 clears data[0], sets data[3], redraws rows 0 and 3,
                // and stores 3.
                if (selectedOccurrenceIndex != holder.adapterPosition && holder.adapterPosition in 0..data.size - 1) {
                    clickListener.onItemClick(holder.adapterPosition)

                    data[selectedOccurrenceIndex].occurrenceSelected = false
                    data[holder.adapterPosition].occurrenceSelected = true

                    notifyItemChanged(selectedOccurrenceIndex)
                    notifyItemChanged(holder.adapterPosition)

                    selectedOccurrenceIndex = holder.adapterPosition
                }
            }
        }
    }

    class ViewHolder(private val itemEventOccurrenceBinding: ItemEventOccurrenceBinding,
                     private val allDayEvent: Boolean): RecyclerView.ViewHolder(itemEventOccurrenceBinding.root) {
        fun bind(eventOccurrence: EventOccurrence) {
            itemEventOccurrenceBinding.eventOccurrence = eventOccurrence
            itemEventOccurrenceBinding.isAllDayEvent = allDayEvent
            itemEventOccurrenceBinding.executePendingBindings()
        }
    }
}
