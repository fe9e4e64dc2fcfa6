/*
 * Shows one row per SlotDetail with its time, optional name, price, remaining capacity and a
 * reserve button. onBindViewHolder passes each item to ViewHolder.bind, which sets text and
 * visibility. Styling depends on a tag stored on the slot time view: SLOT_TIME_AS_TITLE or
 * SLOT_TIME_AS_SUB_TITLE. bind writes that tag before it applies styles. A tap on reserve reports
 * the row's adapter position to the ReserveClickListener.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ListItemSlotAmenityBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces.ReserveClickListener
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * data is only read by index and size; listener receives the adapter position and never the
 * SlotDetail itself.
 */
class SlotAmenityAdapter(
    val context: Context,
    val data: ArrayList<SlotDetail>,
    val listener: ReserveClickListener)
    : RecyclerView.Adapter<SlotAmenityAdapter.ViewHolder>() {

    class ViewHolder(private val listItemAmenityBinding: ListItemSlotAmenityBinding) :
        RecyclerView.ViewHolder(listItemAmenityBinding.root) {

        /**
         * Starts each new holder with the subtitle style tag before its first bind.
         */
        init {
            listItemAmenityBinding.tvSlotTime.tag = SLOT_TIME_AS_SUB_TITLE
        }

        fun bind(context: Context, slotDetail: SlotDetail, listener: ReserveClickListener) {
            with(listItemAmenityBinding) {
                executePendingBindings()
                tvSlotTime.text = slotDetail.getSlotTime(context)
                // With no slot name, the time takes the title role and the name view is hidden.
                if (slotDetail.slotName.isNullOrEmpty()) {
                    tvSlotTime.tag = SLOT_TIME_AS_TITLE
                    tvSlotTitle.gone()
                } else {
                    tvSlotTime.tag = SLOT_TIME_AS_SUB_TITLE
                    tvSlotTitle.visible()
                    tvSlotTitle.text = slotDetail.slotName
                }
                // Runs after the tag is set, because a recycled holder may still carry the tag and
                // style from an earlier row.
                setSlotTimeTextColorAndSize()
                // The check is true when the price is null or NaN, so both cases hide the price.
                if (slotDetail.slotPrice?.isNaN() != false) {
                    tvSlotPrice.gone()
                } else {
                    // toInt truncates, so a price of 0.4 gives 0 and is hidden, while 12.5 is
                    // shown as a dollar sign followed by MathUtil.roundAndShowDouble(12.5, 2).
                    if (slotDetail.slotPrice?.toInt() == 0) {
                        tvSlotPrice.gone()
                    } else {
                        tvSlotPrice.visible()
                        slotDetail.slotPrice?.let { slotPrice ->
                            val price = "\$${MathUtil.roundAndShowDouble(slotPrice, 2)}"
                            tvSlotPrice.text = price
                        }
                    }
                }

                // Any capacity other than 0 enables the row. With available 3 and capacity 5,
                // "3/5" goes into the spots-left string; a capacity of 1 leaves the status text
                // empty.
                if (slotDetail.slotAvailableCapacity != 0) {
                    updateReserveStatus(context, true)
                    val slotsLeft = if (slotDetail.slotCapacity != 1) { context.resources.getString(R.string.reservation_total_spots_left).format("${slotDetail.slotAvailableCapacity}/${slotDetail.slotCapacity}", context) } else ""
                    tvSlotAvailabilityStatus.text = slotsLeft
                    // adapterPosition is read when the tap happens, not at bind time, so the
                    // reported position follows later moves of the row.
                    tvReserve.setOnClickListener {
                        listener.onReserveClick(adapterPosition)
                    }
                } else {
                    // Restricted slots read as unavailable; other zero-capacity slots read as
                    // fully booked.
                    updateReserveStatus(context, false)
                    tvSlotAvailabilityStatus.text =
                        if (slotDetail.isRestrictedTimeSlot) {
                            context.resources.getString(R.string.common_unavailable)
                        } else {
                            context.resources.getString(R.string.reservation_fully_booked)
                        }
                    tvReserve.text = context.resources.getString(R.string.reservation_reserve)
                }
            }
        }

        /**
         * The enabled path restores the tag-based slot time style. The disabled path turns the
         * slot time to the inactive color whatever its tag, but keeps the text size set earlier.
         */
        private fun updateReserveStatus(context: Context, enable: Boolean) {
            ViewUtil.setClickableButton(listItemAmenityBinding.tvReserve, enable, false)
            if (enable) {
                setSlotTimeTextColorAndSize()
                listItemAmenityBinding.tvReserve.setTextColor(ContextCompat.getColor(itemView.context, R.color.defaultThemeColor))
                listItemAmenityBinding.tvSlotPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorSecondary))
                listItemAmenityBinding.tvSlotAvailabilityStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorSecondary))
            } else {
                listItemAmenityBinding.tvReserve.setTextColor(ContextCompat.getColor(itemView.context, R.color.slotButtonDisableText))
                listItemAmenityBinding.tvSlotTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor))
                listItemAmenityBinding.tvSlotPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor))
                listItemAmenityBinding.tvSlotAvailabilityStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor))
            }
        }

        /**
         * A null or subtitle tag gives 14sp in the inactive color; the title tag gives 16sp in the
         * primary color. getDimension returns pixels, hence COMPLEX_UNIT_PX.
         */
        private fun setSlotTimeTextColorAndSize() {
            if (listItemAmenityBinding.tvSlotTime.tag == null || listItemAmenityBinding.tvSlotTime.tag == SLOT_TIME_AS_SUB_TITLE) {
                listItemAmenityBinding.tvSlotTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.inactiveTabTextColor))
                listItemAmenityBinding.tvSlotTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.dimen_14sp)
                )
            } else {
                listItemAmenityBinding.tvSlotTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.textColorPrimary))
                listItemAmenityBinding.tvSlotTime.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.dimen_16sp)
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ListItemSlotAmenityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Passes the row view's context, not the adapter's context field.
        holder.bind(holder.itemView.context, item, listener)
    }

    override fun getItemCount() = data.size
}
