/*
 * Shows slots as selectable time cells, with date header rows in between, and lets the user pick a
 * start-to-end range by tapping. The click handler in onBindViewHolder updates the two selected
 * positions, rebinds everything, checks the range for reserved slots and reports the chosen
 * SlotDetail pair to the TimeSlotClickListener through updateTimeSlot. The data list is the
 * caller's own ArrayList, which the caller refills and then notifies the adapter about. The
 * selected positions are plain indices into it, so they go stale if the list changes without
 * resetSlotSelection.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemSlotDateBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces.TimeSlotClickListener
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible

/**
 * Marks a start or end position that is not selected.
 */
const val NOT_SET = 500

class HourlySlotAdapter(
    private val context: Context,
    val data: ArrayList<SlotDetail>,
    val isMultiDayBooking: Boolean,
    val listener: TimeSlotClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index in data of the selected start slot, or NOT_SET. The click rules only set
     * endTimePosition once a start exists.
     */
    private var startTimePosition: Int = NOT_SET
    private val viewTypeSlotList = 1
    /**
     * Internal so the fragment's span lookup can give header rows a full row.
     */
    internal val viewTypeSlotDateHeader = 2
    private var endTimePosition: Int = NOT_SET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeSlotDateHeader) {
            SlotDateHeaderViewHolder(
                ListItemSlotDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewHolder(
                parent.inflate(R.layout.item_booking_time, false)
            )
        }
    }

    /**
     * Position 0 is always a slot cell, even if flagged as a header; any later item with
     * isDateHeader becomes a header row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position > 0 && data[position].isDateHeader)
            viewTypeSlotDateHeader
        else
            viewTypeSlotList
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = data[position]
        if (getItemViewType(position) == viewTypeSlotDateHeader) {
            (holder as SlotDateHeaderViewHolder).bind(detail)
        } else {
            val viewHolder = holder as ViewHolder
            viewHolder.tvSlotTitle?.text = detail.hourlySlotTime
            // Reserved slots keep their label but use the residentTomatoTwo colour. A null
            // isReserved is drawn as free here, though the click handler ignores it.
            if (detail.isReserved == true) {
                viewHolder.tvSlotTitle?.setTextColor(ContextCompat.getColor(context, R.color.residentTomatoTwo))
            } else {
                viewHolder.tvSlotTitle?.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
            }
            // Each bind first resets icons and background, because a recycled holder keeps the
            // look of whatever position it showed before.
            viewHolder.ivStart?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            viewHolder.ivEnd?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            viewHolder.ivStart?.gone()
            viewHolder.ivEnd?.gone()
            viewHolder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_background)

            // Highlights the whole range when an end exists, or only the start cell while just one
            // slot is tapped.
            if (endTimePosition != NOT_SET && (position in startTimePosition..endTimePosition)) {
                viewHolder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
            } else if (position == startTimePosition) {
                viewHolder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
            }

            // With a complete range, the edges get their own background and the cells just inside
            // them get the arrow icons. E.g. start 2 and end 6 highlight 2 to 6, give 2 and 6 the
            // edge style, and show ivStart on 3 and ivEnd on 5.
            if (startTimePosition != NOT_SET && endTimePosition != NOT_SET) {
                if (position == startTimePosition + 1)
                    viewHolder.ivStart?.visible()
                if (position == endTimePosition - 1)
                    viewHolder.ivEnd?.visible()

                if (position == startTimePosition) {
                    viewHolder.layout?.background = ContextCompat.getDrawable(
                        context, R.drawable.item_time_first_end_booking_background
                    )
                } else if (position == endTimePosition) {
                    viewHolder.layout?.background = ContextCompat.getDrawable(
                        context, R.drawable.item_time_first_end_booking_background
                    )
                }
            }

            // Clicks start, move or extend the selected range; a range that covers a reserved slot is reset.
            viewHolder.itemView.setOnClickListener {
                // Clicks on slots whose isReserved is true or null are ignored, so a range can
                // only begin or end on a free slot.
                if (position < 0 || position >= data.size ||
                    data[viewHolder.adapterPosition].isReserved != false)
                    return@setOnClickListener
                // Trace from no selection: tap 3 sets start 3, and tap 7 sets end 7 (range 3 to
                // 7). Tap 1 then moves start to 1 and end to the old start, giving 1 to 3. Tapping
                // an edge of a full range restarts with that edge as the only start, and tapping a
                // lone start clears it.
                if (startTimePosition == NOT_SET && endTimePosition == NOT_SET) {
                    startTimePosition = viewHolder.adapterPosition
                } else if (endTimePosition != NOT_SET && viewHolder.adapterPosition == startTimePosition) {
                    startTimePosition = viewHolder.adapterPosition
                    endTimePosition = NOT_SET
                } else if (startTimePosition != NOT_SET && viewHolder.adapterPosition == endTimePosition) {
                    startTimePosition = viewHolder.adapterPosition
                    endTimePosition = NOT_SET
                } else if (endTimePosition == NOT_SET && viewHolder.adapterPosition == startTimePosition) {
                    startTimePosition = NOT_SET
                } else if (viewHolder.adapterPosition < startTimePosition) {
                    endTimePosition = startTimePosition
                    startTimePosition = viewHolder.adapterPosition
                } else {
                    endTimePosition = viewHolder.adapterPosition
                }
                // The slots between the ends are checked too, since free ends say nothing about
                // the cells in between.
                var reset = false
                if (startTimePosition != NOT_SET && endTimePosition != NOT_SET) {
                    for (i in startTimePosition..endTimePosition) {
                        if (data[i].isReserved == true) {
                            reset = true
                            break
                        }
                    }
                }
                // On a reserved range the listener gets (null, null) at once, while the highlight
                // stays for 100 ms before the delayed block clears it, redraws and shows a toast.
                notifyDataSetChanged()
                if (reset) {
                    Handler().postDelayed({
                        resetSlotSelection()
                        notifyDataSetChanged()
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.reservation_selected_range_not_available),
                            Toast.LENGTH_SHORT
                        ).show()
                    }, 100)
                    updateTimeSlot(NOT_SET, NOT_SET)
                } else {
                    updateTimeSlot(startTimePosition, endTimePosition)
                }
            }
        }
    }


    /**
     * Views are found with safe casts, so a missing or differently typed view is null and its bind
     * steps are skipped.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSlotTitle: TextView? = itemView.findViewById<View>(R.id.tvText) as? TextView
        val layout: RelativeLayout? = itemView.findViewById<View>(com.stripe.android.R.id.layout) as? RelativeLayout
        val ivStart: ImageView? = itemView.findViewById<View>(R.id.ivStart) as? ImageView
        val ivEnd: ImageView? = itemView.findViewById<View>(R.id.ivEnd) as? ImageView
    }

    /**
     * Turns positions into SlotDetail items. NOT_SET or any index outside data becomes null, so
     * the listener gets a null end while only a start is chosen.
     */
    private fun updateTimeSlot(start: Int, end: Int) {
        var startTimeModel: SlotDetail? = null
        var endTimeModel: SlotDetail? = null
        if (start != NOT_SET && (start >= 0 && start <= data.size - 1))
            startTimeModel = data[start]

        if (end != NOT_SET && (end >= 0 && end <= data.size - 1))
            endTimeModel = data[end]
        listener.onTimeSlotClicked(startTimeModel, endTimeModel)
    }

    /**
     * Only clears the positions; the grid is not redrawn until the caller notifies the adapter.
     */
    fun resetSlotSelection() {
        startTimePosition = NOT_SET
        endTimePosition = NOT_SET
    }

    /**
     * Inner so it can read context and isMultiDayBooking. In multi-day mode every header shows the
     * same next-day text instead of the slot's timeTo date.
     */
    inner class SlotDateHeaderViewHolder(val binding: ListItemSlotDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(slotDetail: SlotDetail) {
            binding.tvDate.text =
                if (isMultiDayBooking) {
                    context.resources.getString(R.string.common_next_day)
                } else {
                    TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                        "yyyy-MM-dd",
                        "EEEE, MMMM d", slotDetail.timeTo
                    )
                }
        }
    }
}
