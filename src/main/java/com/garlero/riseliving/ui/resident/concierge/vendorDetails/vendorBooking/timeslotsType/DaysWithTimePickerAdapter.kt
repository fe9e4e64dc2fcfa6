/*
 * Builds a vertical list of day rows, one per VendorService, where row position N stands for today
 * plus N days, and each row holds a horizontal TimePickerAdapter of bookable start times.
 * onBindViewHolder decides whether the day is closed, using weekly hours overridden by specific
 * dates. It then picks the opening hours from a specific date or from the weekly businessHours and
 * passes them to getTimePickerItemList, which cuts the span into minTimeAllowed-minute slots and
 * drops those matching pending reservations stored in Realm. Child adapters are kept so
 * onTimeSlotSelected can clear every row's selection, and closed positions are counted so the
 * hosting screen can hide its time slots when every day is closed.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.timeslotsType

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible
import io.realm.RealmObject
import io.realm.RealmResults
import java.util.Date
import java.util.TimeZone
import timber.log.Timber

class DaysWithTimePickerAdapter(
    val data: ArrayList<VendorService>,
    val context: Context,
    val activity: BaseActivity,
    val dbHelper: DBHelper,
) :
    RecyclerView.Adapter<DaysWithTimePickerAdapter.ViewHolder>() {

    /**
     * Every child adapter created while binding is added here, and nothing is ever removed, so
     * onTimeSlotSelected reaches all rows that were bound.
     */
    private val timePickerAdapterList = arrayListOf<TimePickerAdapter>()
    /**
     * Positions that were bound as closed days, each stored once; the last row's bind compares its
     * size with data.size.
     */
    private val positionArrayList = arrayListOf<Int>()

    /**
     * The as? casts give null when a view is absent or has another type, and every use goes
     * through ?., so binding skips that view instead of throwing.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutDateTime: ConstraintLayout? = itemView.findViewById<View>(R.id.layoutDateTime) as? ConstraintLayout
        val tvDay: TextView? = itemView.findViewById<View>(R.id.tvDay) as? TextView
        val tvNoAvailableSlot: TextView? = itemView.findViewById<View>(R.id.tvNoAvailableSlot) as? TextView
        val rvData: RecyclerView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.rvData) as? RecyclerView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_day_with_time_picker, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The row's date is today plus position days, so position 0 is today and position 3 is
        // three days ahead.
        val currentDate = DateUtils.addDays(DateUtils.getTodayDate(), position)
        val dayOnSpecificDate = DateUtils.getDateToFormat("EEEE", currentDate)
        // A weekday marked closed in businessHours stays closed only if no non-holiday specific
        // date covers currentDate; a weekday not marked closed is always open here.
        val isHolidayExist = isHolidayExist(item, dayOnSpecificDate)
        if (isHolidayExist) {
            item.isHoliday = !isDateExistInSpecificDays(item, currentDate)
        } else {
            item.isHoliday = false
        }

        // A closed day is collapsed to zero height instead of being removed, so the item count and
        // the position-to-date mapping stay intact.
        if (item.isHoliday) {
            val params: ViewGroup.LayoutParams? = holder.layoutDateTime?.layoutParams
            params?.height = 0
            if(!positionArrayList.contains(position))
                positionArrayList.add(position)
        } else {
            val params: ViewGroup.LayoutParams? = holder.layoutDateTime?.layoutParams
            params?.height = ConstraintLayout.LayoutParams.WRAP_CONTENT


            var timeFrom = ""
            var timeTo = ""
            var isAddSlot = false
            // First pass: non-holiday specific dates, or date ranges expanded day by day, that
            // fall on currentDate supply the hours; a later matching entry overwrites an earlier
            // one.
            item.businessSpecificDates?.forEach { businessDate ->
                if (businessDate.isHoliday != true){
                    val businessStartDate = DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        businessDate.date
                    )
                    if (businessDate.endDate != null) {
                        val businessEndDate = DateUtils.getDateByFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            businessDate.endDate
                        )


                        val businessSpecificDatesList =
                            TimeUtil.getDaysBetweenDates(businessStartDate, businessEndDate)
                        businessSpecificDatesList?.forEach {
                            if (DateUtils.isEqualsTwoDatesWithoutTimes(it, currentDate)) {
                                businessDate.timefrom?.apply {
                                    timeFrom = this
                                }
                                businessDate.timeto?.apply {
                                    timeTo = this
                                }

                            }
                        }
                    } else {
                        if (DateUtils.isEqualsTwoDatesWithoutTimes(businessStartDate, currentDate)) {
                            businessDate.timefrom?.apply {
                                timeFrom = this
                            }
                            businessDate.timeto?.apply {
                                timeTo = this
                            }
                        }
                    }
                }
            }

            // Specific dates marked as holiday override the hours and flag the slots as holiday
            item.businessSpecificDates?.forEach { businessDate ->
                if(businessDate.isHoliday ==true){
                    val businessStartDate = DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        businessDate.date
                    )
                    if (businessDate.endDate != null) {
                        val businessEndDate = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", businessDate.endDate)
                        val business =
                            TimeUtil.getDaysBetweenDates(businessStartDate, businessEndDate)
                        business?.forEach {
                            if (DateUtils.isEqualsTwoDatesWithoutTimes(it, currentDate)) {
                                businessDate.timefrom?.apply {
                                    timeFrom = this
                                }
                                businessDate.timeto?.apply {
                                    timeTo = this
                                }
                                // Marks that the hours came from a holiday-flagged specific date;
                                // this value becomes isHoliday on every slot built below.
                                isAddSlot = true
                            }

                        }
                    } else {
                        if (DateUtils.isEqualsTwoDatesWithoutTimes(businessStartDate, currentDate)) {
                            businessDate.timefrom?.apply {
                                timeFrom = this
                            }
                            businessDate.timeto?.apply {
                                timeTo = this
                            }
                            isAddSlot = true
                        }
                    }
                }
            }
            holder.tvDay?.text = DateUtils.getDateToFormat(
                "EEE, MMMM d",
                currentDate
            )
            // Converts the weekday number to a 0-based index. Traced with Calendar.DAY_OF_WEEK
            // values: Sunday 1 becomes -1, then 6, then wraps to 0; Monday 2 becomes 0, then 1;
            // Saturday 7 becomes 5, then 6. So the index is the value minus 1.
            var day =
                DateUtils.getNumberDayOfWeek(DateUtils.addDays(DateUtils.getTodayDate(), position)) - 2

            if (day < 0) day = 6 //getting the correct day of week you can check Calendar.DAY_OF_WEEK for it need to be start from 0 as Sunday
            if (day + 1 == 7) day = 0 else day += 1
            // Specific-date hours are used only when both times were found; otherwise the weekly
            // businessHours entry at index day is used, so that list must be ordered to match this
            // index.
            val itemList =
                if (timeFrom.isNotEmpty() && timeTo.isNotEmpty()) {
                    getTimePickerItemList(
                        day = day,
                        timeFrom = timeFrom,
                        timeTo = timeTo,
                        vendorService = item,
                        position = position,
                        isHoliday = isAddSlot,
                    )
                } else {
                    val timeFromItem = item.businessHours?.get(day)?.timefrom
                    val timeToItem = item.businessHours?.get(day)?.timeto
                    val isHoliday = item.businessHours?.get(day)?.isHoliday
                    getTimePickerItemList(
                        day = day,
                        timeFrom = timeFromItem,
                        timeTo = timeToItem,
                        vendorService = item,
                        position = position,
                        isHoliday = isHoliday,
                    )
                }

            // An open day with no slots left, for example because every slot is already requested,
            // shows the no-availability text instead of an empty strip.
            if (itemList.isEmpty()) {

                holder.rvData?.gone()
                holder.tvNoAvailableSlot?.visible()
            } else {
                holder.tvNoAvailableSlot?.gone()
                holder.rvData?.visible()

                // The child adapter gets the service at the holder's current adapter position,
                // together with this adapter, so a selection in one row can reach
                // onTimeSlotSelected.
                val currentService = data[holder.adapterPosition]
                val timePickerAdapter = TimePickerAdapter(
                    data = itemList,
                    vendorService = currentService,
                    context = context,
                    activity = activity,
                    daysWithTimePickerAdapter = this
                )
                val wrapContentLinearLayoutManager = WrapContentLinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                holder.rvData?.adapter = timePickerAdapter
                holder.rvData?.layoutManager = wrapContentLinearLayoutManager

                timePickerAdapterList.add(timePickerAdapter)
            }
        }

        // The screen hides its time slots only while the last row is being bound and every
        // position has been recorded as closed at some earlier bind.
        if (position == data.size - 1 && positionArrayList.size == data.size) {
            if(context is VendorServiceBookingDetailsStep1) context.hideTimeSlots()
        }
    }

    private fun getTimePickerItemList(
        day: Int,
        timeFrom: String?,
        timeTo: String?,
        vendorService: VendorService?,
        position: Int,
        isHoliday: Boolean?,
    ): ArrayList<TimePickerItem> {
        var startTime = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeFrom)
        var endTime = DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timeTo)

        // The millisecond difference divided by 60000 gives whole minutes, for example 09:00 to
        // 17:00 gives 480.
        var minutes = TimeUtil.getDifferenceMsBetweenToDate(endTime, startTime) / 60000
        // Number of slots is the minutes divided by minTimeAllowed, so 480 / 60 gives 8 slots; a
        // missing or zero minTimeAllowed gives 0, so the list comes back empty.
        val listSize = vendorService?.minTimeAllowed?.toInt()?.let { if (it != 0) minutes / it else 0L } ?: 0L
        var list = arrayListOf<TimePickerItem>()

        // The yyyy-MM-dd date of this row, used both in each slot and to build the UTC key matched
        // against reservations.
        var date =  DateUtils.getDateToFormat("yyyy-MM-dd", DateUtils.addDays(DateUtils.getTodayDate(), position))

        val  reservationDataItems: RealmResults<RealmObject>? =
            dbHelper.getObjectListByClass(VendorServiceReservation())

        // Reservations are used only when every Realm object is a VendorServiceReservation. If the
        // query result is null, or any object has another type, specificDAtaSet is null,
        // isExistInRequests stays null and no slot is added. An empty result gives an empty list,
        // so every slot is kept.
        val dataSet: List<VendorServiceReservation>? = reservationDataItems?.toList()?.filterIsInstance<VendorServiceReservation>()
        val specificDAtaSet:List<VendorServiceReservation>? = if(dataSet?.size == reservationDataItems?.size)
            dataSet
        else null

        for (i in 0 until listSize) {

            // When timeFrom is null no slot is produced, whatever listSize is.
            timeFrom?.let {
                val convertedStartTime = TimeUtil.convertFormatToFormatWithTimezone(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    it,
                    TimeZone.getTimeZone("UTC"),
                    TimeZone.getTimeZone("UTC")
                )
                // Slot i starts i * minTimeAllowed minutes after the opening time, for example
                // 09:00 with 30 minutes and i = 3 gives 10:30, formatted with the context's time
                // pattern.
                val strTime =  if (i == 0L) {
                    DateUtils.getDateToFormat(
                        TimeUtil.getTimePostfix(context),
                        DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            convertedStartTime)
                    )
                }else{
                    val minAllowed = vendorService?.minTimeAllowed
                    if (minAllowed != null) {
                        val minutes = minAllowed*i
                        DateUtils.getDateToFormat(
                            TimeUtil.getTimePostfix(context),
                            DateUtils.addMinutes(
                                DateUtils.getDateByFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    convertedStartTime),
                                minutes.toInt()
                            )
                        )
                    } else {
                        ""
                    }

                }
                // The displayed clock time is joined to the row's date and read in the vendor's
                // timezone, then written as a UTC ISO string so it can be compared with stored
                // reservation start times.
                val formatPrefix = "yyyy-MM-dd ${TimeUtil.getTimePostfix(context)}"
                val convertedTimeStart = date + " " + strTime
                val timeZone = vendorService?.timezone?.name?.let { TimeZone.getTimeZone(it) }

                val startTimeHardcode = TimeUtil.convertFormatToFormatWithTimezone(
                    formatPrefix,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    convertedTimeStart,
                    timeZone,
                    TimeZone.getTimeZone("UTC")
                )

                // A slot counts as taken only when a reservation has exactly this UTC start string
                // and status "pending".
                val isExistInRequests: Boolean?  =
                    specificDAtaSet?.any {
                        it.timeFrom.equals(startTimeHardcode) && it.status == "pending"
                    }

                Timber.d("time in listView $startTimeHardcode")

                // Only slots with no matching pending reservation are listed, so isBooked is
                // always false on added items.
                if(isExistInRequests == false)
                {
                    // An item is built only when both minTimeAllowed and the service id are
                    // present; otherwise the slot is skipped.
                    vendorService?.minTimeAllowed?.toInt()?.let {
                        vendorService.id?.let { id ->
                            TimePickerItem(
                                time = strTime,
                                numberDayOfWeek = day,
                                businessHours = vendorService.businessHours,
                                minTimeAllowed = it,
                                vendorServiceId = id,
                                date = date,
                                isBooked = isExistInRequests?:false,
                                isHoliday = isHoliday
                            )
                        }
                    }?.let { list.add(it) }
                }
            }
        }
        return list
    }

    /**
     * Clears the selection in every child adapter recorded during binding, across all day rows.
     */
    fun onTimeSlotSelected() {
        timePickerAdapterList.forEach {
            it.resetSelectedItems()
        }
    }

    /**
     * Looks up the first weekly entry whose day name matches case-insensitively and returns its
     * isHoliday flag. It returns false when businessHours is null, no entry matches, or the flag
     * is null.
     */
    private fun isHolidayExist(vendorService: VendorService, dayOnSpecificDate: String): Boolean {
        vendorService.businessHours?.let { businessHours ->
            val isHoliday =
                businessHours.firstOrNull { it.day.equals(dayOnSpecificDate, true) }?.isHoliday
            return isHoliday ?: false
        }
        return false
    }

    /**
     * Returns true when any non-holiday specific date, or any day inside a non-holiday range,
     * falls on the given calendar day, ignoring time of day. Holiday-flagged entries never set it,
     * and a null list gives false.
     */
    private fun isDateExistInSpecificDays(
        vendorService: VendorService,
        dateOfCurrentItem: Date
    ): Boolean {
        var result = false
       vendorService.businessSpecificDates?.let {
            it.forEach { businessDate ->
                val businessStartDate = DateUtils.getDateByFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    businessDate.date
                )
                if (businessDate.endDate != null) {
                    val businessEndDate =DateUtils.getDateByFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        businessDate.endDate
                    )
                    val business =
                        TimeUtil.getDaysBetweenDates( businessStartDate,  businessEndDate)
                    business?.forEach {
                        if (DateUtils.isEqualsTwoDatesWithoutTimes(it, dateOfCurrentItem)) {
                            if(businessDate.isHoliday !=true)
                                result=true
                        }
                    }
                } else {
                    if (DateUtils.isEqualsTwoDatesWithoutTimes(businessStartDate,  dateOfCurrentItem)) {
                        if(businessDate.isHoliday != true)
                            result=true
                    }
                }
            }
        }
        return result
    }
}
