/*
 * Renders a list of BookedReservationData in a RecyclerView and picks one of four row kinds from
 * each item's flags: loader, header, empty message or reservation. getItemViewType decides the
 * kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * back to that class, so all three must use the same type constants. Reservation rows get a
 * formatted time range. Their numeric isBooked status becomes a coloured label, and rows that are
 * not upcoming show a "reserve again" action instead. Taps go to the OnResidentBookingItemClick
 * listener, and updateItem changes one row's status in place.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ItemProgressLoaderBinding
import com.garlero.riseliving.databinding.ResidentListHeaderItemBinding
import com.garlero.riseliving.databinding.ResidentNoReservationItemBinding
import com.garlero.riseliving.databinding.StaffReservationListItemBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.utils.TimeUtil

/**
 * The adapter keeps a reference to the caller's list and renders it as it stands. Any change to
 * dataList made outside updateItem needs a matching notify call for the view to refresh.
 */
class ResidentReservationAdapter(
    var dataList: ArrayList<BookedReservationData>,
    var clickListener: OnResidentBookingItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These constants are shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     * onCreateViewHolder sends any value it doesn't match to the loader layout.
     */
    private val viewTypeResidentReservationList = 1
    private val viewTypeLoader = 2
    private val viewTypeHeader = 3
    private val viewTypeEmpty = 4

    /**
     * The flags are checked in order, so showLoading wins over isHeader, and isHeader wins over
     * isNoReservation. For example, showLoading=false, isHeader=true and isNoReservation=true
     * gives the header type. An item with none of the flags set is a reservation row.
     */
    override fun getItemViewType(position: Int) = when {
        dataList[position].showLoading -> viewTypeLoader
        dataList[position].isHeader -> viewTypeHeader
        dataList[position].isNoReservation -> viewTypeEmpty
        else -> viewTypeResidentReservationList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == viewTypeResidentReservationList) {
            val staffReservationListItemBinding = StaffReservationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ReservationItemViewHolder(staffReservationListItemBinding)
        } else if (viewType == viewTypeHeader) {
            val headerItemBinding = ResidentListHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(headerItemBinding)
        } else if (viewType == viewTypeEmpty) {
            val emptyItemBinding = ResidentNoReservationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderEmptyItem(emptyItemBinding)
        } else {
            // This branch serves viewTypeLoader and also any unrecognised type.
            val binding = ItemProgressLoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderLoaderItem(binding)
        }
    }

    override fun getItemCount(): Int {
        // The count covers header, loader and empty items as well as reservations.
        return dataList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // The type is worked out again from the data rather than read from the holder. The casts
        // below are only valid while it matches the type the holder was created for.
        val itemViewType = getItemViewType(position)

        if (itemViewType == viewTypeResidentReservationList) {
            (holder as ReservationItemViewHolder).bind(
                data,
                position,
                dataList,
                clickListener,
                holder
            )
            // adapterPosition is read at tap time, not bind time, so the callback gets the row's
            // current position even after inserts or removals that shifted it without a rebind. It
            // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.adapterPosition)
            }
        } else if (itemViewType == viewTypeHeader) {
            (holder as HeaderViewHolder).bind(data)
            // Header rows report through the same onItemClick as reservation rows. The listener
            // must tell them apart by the item found at that position.
            holder.itemView.setOnClickListener {
                clickListener.onItemClick(holder.adapterPosition)
            }
        } else if (itemViewType == viewTypeLoader) {
            (holder as ViewHolderLoaderItem).bind()
        } else if (itemViewType == viewTypeEmpty) {
            (holder as ViewHolderEmptyItem).bind(data)
        }
    }

    /**
     * Only positions from 0 to size-1 are accepted, and anything else is ignored silently. With 5
     * items, position 4 is updated while 5 or -1 are skipped. The item is changed in place, so the
     * assignment stores the same object again. notifyItemChanged triggers a rebind, which reruns
     * the status mapping in ReservationItemViewHolder.bind.
     */
    fun updateItem(position: Int, status: Int) {
        if (position >= 0 && position <= dataList.size - 1) {
            val data = dataList[position]
            data.isBooked = status
            dataList[position] = data
            notifyItemChanged(position)
        }
    }

    /**
     * Implementation of reservation list item view holder
     */
    class ReservationItemViewHolder(private val staffReservationListItemBinding: StaffReservationListItemBinding) :
        RecyclerView.ViewHolder(staffReservationListItemBinding.root) {
        /**
         * The status-tap listener captures position at bind time. It can therefore differ from the
         * row-tap listener, which reads adapterPosition when tapped.
         */
        fun bind(
            residentReservationListItem: BookedReservationData,
            position: Int,
            residentBookingList: List<BookedReservationData>,
            clickListener: OnResidentBookingItemClick,
            viewHolder: RecyclerView.ViewHolder
        ) {
            staffReservationListItemBinding.staffReservationListItem = residentReservationListItem
            // This applies the binding to the views straight away rather than on the next frame,
            // so the item's bound values are in place before the code below sets views by hand.
            staffReservationListItemBinding.executePendingBindings()

            // Hidden items stay in the list and in the count but shrink to zero size. The else
            // branch must restore full-size layout params, because a recycled holder may have been
            // collapsed for an earlier item.
            if (residentReservationListItem.isHidden) {
                viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                viewHolder.itemView.layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            // The time text is written only when both amenity and isCalendar are non-null, and
            // otherwise tvTime is not touched here. Calendar amenities take timefrom and timeto,
            // and the others take itemStartTime and itemEstimatedTime.
            residentReservationListItem.amenity?.isCalendar?.let {
                val reservationDateFrom: String? = if (it) {
                    residentReservationListItem.timefrom
                } else {
                    residentReservationListItem.itemStartTime
                }
                val reservationDateTo: String? = if (it) {
                    residentReservationListItem.timeto
                } else {
                    residentReservationListItem.itemEstimatedTime
                }
                // The date comes from the start value, followed by the start time and then the end
                // time, all parsed with the same UTC ISO-8601 pattern. The output has the shape
                // "Mar 5,  02:30 PM - 04:00 PM", with two spaces after the comma.
                staffReservationListItemBinding.tvTime.text =
                    TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d",
                        reservationDateFrom
                    ) + ",  " + TimeUtil.convertFormatToFormatWithTimezone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "hh:mm a",
                        reservationDateFrom
                    ) + " - " +
                            TimeUtil.convertFormatToFormatWithTimezone(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "hh:mm a",
                                reservationDateTo
                            )
            }

            val context = staffReservationListItemBinding.root.context
            // Upcoming rows show a label that can't be tapped. Clearing the listener removes one a
            // recycled holder may still carry from a reserve-again row.
            if (residentReservationListItem.isUpcoming) {
                staffReservationListItemBinding.tvAmenityStatus.setOnClickListener(null)
                // The codes map as follows: 0 (awaiting unit approval) and 1 (pending) are orange,
                // 2 (confirmed) and 10 (booked) are green, and 3 (rejected), 4 (cancellation
                // pending) and 5 (canceled) are red. A null or unlisted code leaves the label's
                // text and colour as they were.
                residentReservationListItem.isBooked?.let {
                    when (it) {
                        0 -> {
                            staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.reservation_text_awaiting_unit_approval)
                            staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.statusOrange
                                )
                            )
                        }
                        1 -> {
                            staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.common_pending)
                            staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.statusOrange
                                )
                            )
                        }
                        2 -> {
                            staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.common_confirmed)
                            staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.statusGreen
                                )
                            )
                        }
                        3 -> {
                            staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.common_rejected)
                            staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.statusRed
                                )
                            )
                        }
                        4 -> {
                            staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.reservation_cancellation_pending)
                            staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.statusRed
                                )
                            )
                        }
                        5 -> {
                            staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.common_canceled)
                            staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.statusRed
                                )
                            )
                        }
                        10 -> {
                            staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.common_booked)
                            staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.statusGreen
                                )
                            )
                        }
                    }
                }
                // Zero padding undoes the 7dp padding a recycled holder may still have from the
                // reserve-again branch.
                staffReservationListItemBinding.tvAmenityStatus.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_0dp),
                )
            } else {
                // Rows that are not upcoming show a padded "reserve again" action in place of a
                // status. Tapping it reports the bound position through onStatusItemClick.
                staffReservationListItemBinding.tvAmenityStatus.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                    context.resources.getDimensionPixelSize(R.dimen.dimen_7dp),
                )
                staffReservationListItemBinding.tvAmenityStatus.setOnClickListener {
                    clickListener.onStatusItemClick(position)
                }
                staffReservationListItemBinding.tvAmenityStatus.text = context.resources.getString(R.string.reservation_reserve_again)

                staffReservationListItemBinding.tvAmenityStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.dark_sky_blue
                    )
                )
            }
            // The date header and unit are hidden on every reservation row, whichever branch ran
            // above.
            staffReservationListItemBinding.tvDateHeader.gone()
            staffReservationListItemBinding.tvUnit.gone()
        }
    }

    /**
     * Implementation of header view holder
     */
    class HeaderViewHolder(private val staffReservationListItemBinding: ResidentListHeaderItemBinding) :
        RecyclerView.ViewHolder(staffReservationListItemBinding.root) {
        /**
         * The whole item goes to the layout through the headerItem variable, and no view is set
         * from code.
         */
        fun bind(residentReservationListItem: BookedReservationData) {
            staffReservationListItemBinding.headerItem = residentReservationListItem
            staffReservationListItemBinding.executePendingBindings()
        }
    }

    /**
     * Implementation of loader view holder
     */
    class ViewHolderLoaderItem(val binding: ItemProgressLoaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * isLoader is set to true on every bind. Loader rows get no click listener in
         * onBindViewHolder.
         */
        fun bind() {
            binding.isLoader = true
            binding.executePendingBindings()
        }
    }

    /**
     * Implementation of empty view holder
     */
    class ViewHolderEmptyItem(val binding: ResidentNoReservationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only emptyMessage is read from the item, and the empty row gets no click listener in
         * onBindViewHolder.
         */
        fun bind(model: BookedReservationData) {
            binding.emptyMessage = model.emptyMessage
            binding.executePendingBindings()

        }
    }

}
