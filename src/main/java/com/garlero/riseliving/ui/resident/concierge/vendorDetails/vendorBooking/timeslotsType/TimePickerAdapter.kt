/*
 * Shows a list of time slots as text cells in a RecyclerView and keeps track of which positions
 * are highlighted. A closed day shows a "closed" label that does nothing when tapped. A booked
 * slot shows red text and opens an alert. A free slot puts the service id, date, shown time and
 * the service as JSON into a Bundle and passes it to the activity when that activity is a
 * VendorServiceBookingDetailsStep1. It then tells the parent days adapter, and 100 ms later either
 * reports null for an already highlighted position or highlights the new one.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garlero.riseliving.inflate
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1

import java.util.Locale

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class TimePickerAdapter(
    val data: ArrayList<TimePickerItem>,
    val vendorService: VendorService,
    val context: Context,
    val activity: BaseActivity,
    val daysWithTimePickerAdapter: DaysWithTimePickerAdapter
) : RecyclerView.Adapter<TimePickerAdapter.ViewHolder>() {

    /**
     * Holds the positions of highlighted cells. onBindViewHolder checks it to pick the style, and
     * only the delayed click block adds to it.
     */
    private val selectedItemPosition: ArrayList<Int> = arrayListOf()

    /**
     * Empties the highlight list and redraws every row, so all cells go back to the unselected
     * style.
     */
    fun resetSelectedItems() {
        selectedItemPosition.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_time_picker_concierge_service, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // The style is set on every bind, because a recycled holder keeps its old drawable. It is
        // set before the text branch, so a booked slot's red text replaces the selected or default
        // color.
        if (selectedItemPosition.contains(position)) {
            holder.tvTime?.backgroundResource = R.drawable.button_concierge_time_picker_selected
            holder.tvTime?.textColor = ContextCompat.getColor(context, R.color.white)
        } else {
            holder.tvTime?.backgroundResource = R.drawable.button_concierge_time_picker
            holder.tvTime?.textColor = ContextCompat.getColor(context, R.color.textColorSecondary)
        }

        when {
            // isHoliday can be null. A null value falls to the empty else branch, so neither the
            // text nor a listener is set.
            item.isHoliday == true -> {
                holder.tvTime?.text = context.getString(R.string.common_closed)
                // Clearing the listener keeps a recycled holder from holding on to another slot's
                // click action.
                holder.tvTime?.setOnClickListener(null)
            }
            item.isHoliday == false -> {
                // Shows the time in lowercase for the default locale, so "10:00 AM" becomes "10:00
                // am". This lowercase text is what goes into booking_time.
                holder.tvTime?.text = item.time.lowercase(Locale.getDefault())
                if (item.isBooked) {
                    holder.tvTime?.textColor = ContextCompat.getColor(context, R.color.red)
                    holder.tvTime?.setOnClickListener {
                        activity.showDialogAlert(context.getString(R.string.concierge_timeslot_is_booked), context.getString(R.string.common_alert))
                    }
                } else {
                    holder.tvTime?.setOnClickListener {
                        val timeData = Bundle().apply {
                            // Reads adapterPosition when the click happens, so the lookup follows
                            // the holder's current place in the list.
                            putString("service_id", data[holder.adapterPosition].vendorServiceId)
                            putString("booking_date", data[holder.adapterPosition].date)
                            putString("booking_time", holder.tvTime?.text.toString())
                            putString("VENDOR_SERVICE", Gson().toJson(vendorService))
                        }
                        if (activity is VendorServiceBookingDetailsStep1) {
                            activity.onTimeSlotClicked(timeData)
                        }
                        // Saves the selection state and position before the delay, because the
                        // posted block runs later.
                        val isAlreadySelected = selectedItemPosition.contains(holder.adapterPosition)
                        val currentSelectedPosition = holder.adapterPosition
                        daysWithTimePickerAdapter.onTimeSlotSelected()
                        // Handler() posts to the Looper of the thread that handled the click, and
                        // the block runs about 100 ms after onTimeSlotSelected.
                        Handler().postDelayed({
                            if (isAlreadySelected) {
                                if (activity is VendorServiceBookingDetailsStep1) {
                                    activity.onTimeSlotClicked(null)
                                }
                            } else {
                                selectedItemPosition.add(currentSelectedPosition)
                                notifyDataSetChanged()
                            }
                        }, 100)

                    }
                }

            }
            else -> {}
        }


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The as? cast gives null if the view is missing or is not a TextView, which is why every
         * use goes through ?.
         */
        val tvTime: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTime) as? TextView
    }
}
