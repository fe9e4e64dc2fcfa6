/*
 * Shows event occurrences in a RecyclerView, drawing each entry in data either as an occurrence
 * row or as a progress loader row depending on its showLoading flag. getItemViewType picks the
 * type for each position, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * hands the item to that holder. The list is read in place, so code that changes data must call
 * the adapter's notify methods itself.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.databinding.ItemEventRsvpOccurrenceBinding
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

import java.util.ArrayList

class EventRsvpOccurrenceAdapter(
    val context: Context?,
    val isAllDayEvent: Boolean = false,
    val data: ArrayList<EventOccurrence>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder sends any id other than
     * viewTypeEventOccurrenceList to the loader branch.
     */
    private val viewTypeEventOccurrenceList = 1
    private val viewTypeLoader = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeEventOccurrenceList) {
            val binding = ItemEventRsvpOccurrenceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding, isAllDayEvent)
        } else {
            val binding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderLoaderItem(binding)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * An item with showLoading true is shown as a loader row instead of its occurrence data, but
     * it still takes a position and counts in getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeEventOccurrenceList
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val dataObject = data[position]

        // The type is recomputed from the same showLoading flag, which keeps the cast matched to
        // the holder class that onCreateViewHolder built for this position.
        when (getItemViewType(position)) {
            viewTypeEventOccurrenceList -> {
                (holder as ViewHolder).bind(dataObject)
            }
            viewTypeLoader -> {
                (holder as ViewHolderLoaderItem).bind()
            }
        }
    }

    class ViewHolder(
        private val itemEventOccurrenceBinding: ItemEventRsvpOccurrenceBinding,
        private val allDayEvent: Boolean
    ) : RecyclerView.ViewHolder(itemEventOccurrenceBinding.root) {

        /**
         * Passes the adapter-wide all-day flag along with each occurrence so the layout can use
         * it; executePendingBindings applies the values now rather than on the next frame, so a
         * recycled row never briefly shows the previous item.
         */
        fun bind(eventOccurrence: EventOccurrence) {
            itemEventOccurrenceBinding.apply {
                this.eventOccurrence = eventOccurrence
                this.isAllDayEvent = allDayEvent
                executePendingBindings()
            }
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
