/*
 * Binds booked reservations to RecyclerView rows for staff, mixing reservation rows with
 * progress-loader rows chosen by each item's showLoading flag. onBindViewHolder sends each
 * position to the matching holder. A reservation row fills in the unit, the time range and a
 * coloured status taken from the isBooked code. It shows a date header only where its day differs
 * from the previous row's. dataList is public and shared, and updateItem changes one item's status
 * in place and asks for that row to be redrawn.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.StaffReservationListItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible

/**
 * Every callback reads dataList by position, so any change made to it elsewhere needs a matching
 * notify call before the next layout.
 */
class StaffReservationAdapter(
    var dataList: ArrayList<BookedReservationData>,
    private var columnHeightWidth: Int = -2,
    var clickListener: OnRecyclerItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type ids. In onCreateViewHolder, any value other than
     * viewTypeStaffReservationList yields a loader holder.
     */
    private val viewTypeStaffReservationList = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        return when {
            // An item with showLoading true is drawn as a progress row instead of a reservation,
            // whatever its other fields hold.
            dataList[position].showLoading -> viewTypeLoader
            else -> viewTypeStaffReservationList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeStaffReservationList) {
            val itemBinding = StaffReservationListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(itemBinding, columnHeightWidth)
        } else {
            val itemBinding = ItemProgressLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderLoaderItem(itemBinding)
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Reads the item first, then casts the holder to the class that onCreateViewHolder made for
     * the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (getItemViewType(position)) {
            viewTypeStaffReservationList -> {
                (holder as StaffReservationAdapter.ViewHolder).bind(
                    data,
                    position,
                    dataList
                )
                holder.itemView.setOnClickListener {
                    // Reads adapterPosition at click time rather than using the bound position, so
                    // a row that has moved since binding reports where it is now.
                    clickListener.onItemClick(holder.adapterPosition)
                }
            }
            viewTypeLoader -> (holder as StaffReservationAdapter.ViewHolderLoaderItem).bind()
        }
    }
    class ViewHolder(
        private var staffReservationListItemBinding: StaffReservationListItemBinding,
        val columnHeightWidth: Int
    ) : RecyclerView.ViewHolder(staffReservationListItemBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            staffReservationListItem: BookedReservationData,
            position: Int,
            dataList: List<BookedReservationData>
        ) {
            // Applies the layout's binding expressions now, so they run before the text set by
            // hand below rather than after it.
            staffReservationListItemBinding.staffReservationListItem = staffReservationListItem
            staffReservationListItemBinding.executePendingBindings()

            staffReservationListItemBinding.tvUnit.text =
                "${staffReservationListItemBinding.root.context.resources.getString(R.string.common_unit)} ${staffReservationListItem.unit?.unitNumber}"

            val amenity = staffReservationListItem.amenity
            val amenityTime = amenity?.isCalendar
            var timeStarting: String? = null
            var timeEnding: String? = null
            // Time fields are picked only when the amenity and its isCalendar flag are both
            // present. Otherwise the header text and time text are left unchanged.
            if (amenity != null && amenityTime != null) {
                // Calendar amenities use timefrom and timeto. Other amenities use itemStartTime as
                // the start and itemEstimatedTime as the end.
                timeStarting = if (amenityTime) {
                    staffReservationListItem.timefrom
                } else {
                    staffReservationListItem.itemStartTime
                }

                timeEnding = if (amenityTime) {
                    staffReservationListItem.timeto
                } else {
                    staffReservationListItem.itemEstimatedTime
                }

                staffReservationListItemBinding.tvDateHeader.text = TimeUtil.getDateByFormat(
                    "EEEE, MMM d",
                    timeStarting,
                    staffReservationListItemBinding.root.context
                )
                // Both ends are converted from the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern to hh:mm a
                // and joined with " - ", giving a label such as 09:00 AM - 10:30 AM.
                staffReservationListItemBinding.tvTime.text = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a",
                    timeStarting
                ) + " - " + TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "hh:mm a",
                    timeEnding
                )
            }
            staffReservationListItem.isBooked?.let {
                val context = staffReservationListItemBinding.root.context
                val amenityStatus = this.staffReservationListItemBinding.tvAmenityStatus
                // Codes 1 to 5 and 10 each map to a label and a colour. Any other code leaves the
                // status view as it was last bound.
                if (amenityStatus != null) when (it) {
                    1 -> {
                        amenityStatus.text = context.resources.getString(R.string.common_pending)
                        amenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusOrange))
                    }
                    2 -> {
                        amenityStatus.text = context.resources.getString(R.string.common_confirmed)
                        amenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                    }
                    3 -> {
                        amenityStatus.text = context.resources.getString(R.string.common_rejected)
                        amenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }
                    4 -> {
                        amenityStatus.text =
                            context.resources.getString(R.string.reservation_cancellation_pending)
                        amenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }
                    5 -> {
                        amenityStatus.text = context.resources.getString(R.string.common_canceled)
                        amenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusRed))
                    }
                    10 -> {
                        amenityStatus.text = context.resources.getString(R.string.common_booked)
                        amenityStatus.setTextColor(ContextCompat.getColor(context, R.color.statusGreen))
                    }
                }
            }
            //set date header
            staffReservationListItemBinding.tvDateHeader.gone()
            // The header starts hidden. It is shown for the first row, or when this row's
            // formatted day differs from the previous row's, using the same isCalendar choice of
            // start field. For days Mon, Mon, Tue, only rows 0 and 2 show a header.
            if (position == 0) {
                staffReservationListItemBinding.tvDateHeader.visible()
            } else  //if not first element
            {
                val previousItem =
                    if (dataList[position - 1].amenity?.isCalendar == true) TimeUtil.getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position - 1].timefrom,
                        staffReservationListItemBinding.root.context
                    ) else TimeUtil.getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position - 1].itemStartTime,
                        staffReservationListItemBinding.root.context
                    )
                val thisItem = if (dataList[position].amenity?.isCalendar == true) {
                    TimeUtil.getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position].timefrom,
                        staffReservationListItemBinding.root.context
                    )
                } else {
                    TimeUtil.getDateByFormat(
                        "EEEE, MMM d",
                        dataList[position].itemStartTime,
                        staffReservationListItemBinding.root.context
                    )
                }
                if (thisItem != previousItem) {
                    staffReservationListItemBinding.tvDateHeader.visible()
                }
            }
        }
    }

    /**
     * Positions at or past the end of dataList are ignored. The item object is changed in place,
     * and notifyItemChanged rebinds that row so the status label and colour follow the new
     * isBooked code. For example, updateItem(3, 5) shows row 3 as canceled in red.
     */
    fun updateItem(position: Int, status: Int) {
        if (position < dataList.size) {
            val updatedData = dataList[position]
            updatedData.isBooked = status
            dataList[position] = updatedData
            notifyItemChanged(position)
        }
    }

    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Only sets the isLoader binding variable; the layout decides what that shows.
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }
}
