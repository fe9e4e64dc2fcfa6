/*
 * Builds and drives a grid of bookable time slots for one day of a vendor service. fillTimeList or
 * fillTimeListForSpecificDate turns an opening and closing time into evenly spaced slot labels.
 * fillTimeBookedList then marks the slots that existing reservations cover, and taps on the grid
 * pick a start and an end slot. Start and end are kept as 1-based slot numbers, with 255 meaning
 * unset, and are shared between the click handler and the adapter, which redraws the range from
 * them. Each pick turns the slot text plus dateServer into UTC strings in timeFromServer and
 * timeToServer, then notifies the listener.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.resident.concierge.BusinessHour
import com.garlero.riseliving.models.resident.concierge.BusinessSpecificDate
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The constructor wires up the grid at once, so the adapter exists before any fill call. The
 * vendorService passed here supplies the time zone for converting taps and the slot step for
 * specific-date lists.
 */
class TimePickerController(
    context: Context,
    gvTime: GridView,
    vendorService: VendorService?, listener: TimePickerControllerListener
) {
    // property / accessor forms the callers use
    @JvmName("getTimeFromServer_k") fun getTimeFromServer() = timeFromServer
    /**
     * Each accessor carries a JvmName because the properties below already compile to
     * getTimeFromServer(), getTimeToServer() and setDateServer(String) on the JVM. Without the
     * rename those signatures would clash.
     */
    @JvmName("getTimeToServer_k") fun getTimeToServer() = timeToServer
    @JvmName("setDateServer_k") fun setDateServer(value: String) { dateServer = value }
    /**
     * Called after every accepted tap, once the positions, the strings and the grid have been
     * updated.
     */
    interface TimePickerControllerListener {
        fun onTimeTimePicked()
    }
    /**
     * The same list instance is handed to the adapter, so the fill methods clear and refill it in
     * place and then only notify the adapter.
     */
    private val timeList = ArrayList<Time>()
    /**
     * Slot labels in display format, rebuilt alongside timeList by each fill.
     */
    var times = ArrayList<String>()
    /**
     * UTC strings in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern for the picked start and end. They
     * keep their last value when a position is cleared.
     */
    var timeFromServer = ""
    var timeToServer = ""
    var startTimeView = ""
    var endTimeView = ""
    var timePickerAdapter: TimePickerAdapter? = null
    /**
     * The selected day as yyyy-MM-dd text. It is prefixed to slot text when parsing taps and
     * compared with each reservation's date.
     */
    var dateServer: String = ""
    var context: Context = context
    private var mVendorService = vendorService
    var mListener = listener
    // 255 means no position is selected
    var startTimePosition = 255
    /**
     * Both positions count slots from 1, so slot index i is stored as i + 1 and read back with
     * position - 1.
     */
    var endTimePosition = 255
    companion object {
        const val LOG_TAG = "TimePickerController"
    }

    init {
        initTimePicker(gvTime)
    }

    private fun initTimePicker(gridView: GridView) {
        timePickerAdapter = TimePickerAdapter(context, timeList)
        gridView.run {
            adapter = timePickerAdapter
            numColumns =  4
            isNestedScrollingEnabled = true
        }
        // Taps on booked slots are ignored. On a free slot, the tap becomes the start when there
        // is none, and tapping the start again clears it. Any other tap sets the end, or clears
        // the end if that slot already is the end.
        gridView.setOnItemClickListener { _, _, i, _ ->
            if (!timeList[i].isBooked){
                if (startTimePosition == 255){
                    startTimePosition = if (startTimePosition == i+1) 255 else i+1
                }
                else if (startTimePosition == i+1){
                    startTimePosition = if (startTimePosition == i+1) 255 else i+1
                }else {
                    endTimePosition = if (endTimePosition == i+1) 255 else i+1
                }
                // If the new end lies before the start, the two swap. For example, start 5 and a
                // tap on slot 2 gives start 2, end 5. An unset end (255) never triggers this.
                if (startTimePosition > endTimePosition && startTimePosition != 255) {
                    val t = startTimePosition
                    startTimePosition = endTimePosition
                    endTimePosition = t
                }
                // Handles a cleared start while an end is set: 255 exceeds the end, so the end
                // moves into start and end becomes 255. For example, start 3, end 6, then a tap on
                // slot 3 leaves start 6 with no end.
                if (startTimePosition > endTimePosition && endTimePosition != 255) {
                    val t = startTimePosition
                    startTimePosition = endTimePosition
                    endTimePosition = t
                }

                if (endTimePosition == 0)
                    timeList[i].state = !timeList[i].state

                // The server form is UTC. The parsing form follows the device's 12- or 24-hour
                // setting, so a slot label must match the time part of that pattern or parse
                // throws ParseException.
                val sdfServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
                sdfServer.timeZone = TimeZone.getTimeZone("UTC")
                var public = SimpleDateFormat("yyyy-MM-dd hh:mm a", LocaleHelper.getAppLocale())
                if (DateFormat.is24HourFormat(context))
                    public = SimpleDateFormat("yyyy-MM-dd HH:mm", LocaleHelper.getAppLocale())

                // Without a vendor time zone the parser keeps the device's default zone.
                val timezoneName = mVendorService?.timezone?.name
                if (timezoneName != null)
                    public.timeZone = TimeZone.getTimeZone(timezoneName)

                if (startTimePosition != 255) {
                    startTimeView = timeList[startTimePosition-1].value

                    // dateServer must already hold yyyy-MM-dd text that matches the start of the
                    // parsing pattern.
                    var date: Date? = public.parse("$dateServer ${timeList[startTimePosition-1].value}")
                    if (date != null) {
                        timeFromServer = sdfServer.format(date)
                    }
                }
                if (endTimePosition != 255) {
                    endTimeView = timeList[endTimePosition-1].value

                    var date: Date? = public.parse("$dateServer ${timeList[endTimePosition-1].value}")
                    if (date != null) {
                        timeToServer = sdfServer.format(date)
                    }
                }

                // A range that spans any booked slot is dropped entirely. The server strings and
                // view text written above are not rolled back.
                if (startTimePosition != 255 && endTimePosition != 255) {
                    for (j in startTimePosition..endTimePosition) {
                        if (timeList[j - 1].isBooked) {
                            startTimePosition = 255
                            endTimePosition = 255
                            break
                        }
                    }
                }
                timePickerAdapter?.notifyDataSetChanged()
                mListener.onTimeTimePicked()
            }
        }
    }

    /**
     * Rebuilds the slots from the weekly hours for the picked day. Nothing is added if the vendor,
     * its hours for that day, or either bound is null. The start and end positions are left as
     * they were.
     */
    @Throws(ParseException::class)
    fun fillTimeList(date: CalendarDay, vendorService: VendorService?){
        timeList.clear()
        times.clear()

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so after the decrement index 0 of
        // businessHours is Sunday and 6 is Saturday.
        var dayInMonth: Int = date.calendar[Calendar.DAY_OF_WEEK]
        dayInMonth--

        if (dayInMonth < 0)
            dayInMonth = 6

        val timers: BusinessHour? = vendorService?.businessHours?.get(dayInMonth)
        if (timers != null) {
            if (timers.timeto != null) {
                var businessHours: BusinessHour? = vendorService?.businessHours?.get(dayInMonth)
                if (businessHours?.timefrom != null) {
                    // The quoted 'Z' is matched as a literal and no zone is set on this parser, so
                    // the timestamp is read in the device's default zone.
                    var start: Date? =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()).parse(
                            businessHours?.timefrom
                        )
                    val end: Date? = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()
                    ).parse(timers.timeto)

                    // At least one slot is always added, and timeto itself is included when it
                    // lands on a step. Without timeSlotIncrement (null or 0) the step is 15
                    // minutes, the four slots per hour that the hourly screen prices by. For
                    // example, 09:00 to
                    // 10:00 with a 30-minute step gives 09:00, 09:30 and 10:00.
                    do {
                        times.add(DateUtils.getDateToFormat(TimeUtil.getTimePostfix(context), start))
                        // The step here comes from the vendorService argument, not from the one
                        // given to the constructor.
                        start = DateUtils.addMinutes(start, vendorService?.timeSlotIncrement?.takeIf { it > 0 } ?: 15)
                    } while (start!!.compareTo(end) <= 0)
                    for (i in 0..<times.size) {
                        // The third argument, timeList.size + 1, equals i + 1. That is the same
                        // 1-based number the click handler stores and the adapter compares
                        // against.
                        timeList.add(Time(times[i], false, timeList.size + 1, i, false))
                    }
                    timePickerAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds slots the same way as fillTimeList, but from a one-off date's hours. Its step comes
     * from the constructor's vendor service rather than from a parameter.
     */
    @Throws(ParseException::class)
    fun fillTimeListForSpecificDate(businessSpecificDate: BusinessSpecificDate?) {
        times.clear()
        timeList.clear()
        if (businessSpecificDate != null) {
            if (businessSpecificDate.timeto != null) {

                if (businessSpecificDate.timefrom != null) {
                    var start: Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()).parse(businessSpecificDate.timefrom)
                    val end: Date? = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale()).parse(businessSpecificDate.timeto)
                    do {
                        times.add(DateUtils.getDateToFormat(TimeUtil.getTimePostfix(context), start))
                        start = DateUtils.addMinutes(start, mVendorService?.timeSlotIncrement?.takeIf { it > 0 } ?: 15)
                    } while (start!!.compareTo(end) <= 0)
                    for (i in 0..<times.size) {
                        timeList.add(Time(times[i], false, timeList.size + 1, i, false))
                    }
                    timePickerAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Must run after a fill and after dateServer is set, since it only marks slots already in
     * timeList for that date. Declined reservations and those missing either time are skipped.
     */
    fun fillTimeBookedList(bookingListResponse: java.util.ArrayList<VendorServiceReservation>?, vendorService: VendorService?){
        if (bookingListResponse != null)
            for (value in bookingListResponse){
                if (value.status != "declined"){
                    val dateFrom = value.timeFrom ?: continue
                    val dateTo = value.timeTo ?: continue

                    setTimeBookedOnDay(dateFrom, dateTo, dateServer, vendorService)
                }
            }
    }


    private fun setTimeBookedOnDay(timeFrom: String, timeTo: String, selectedDate: String, vendorService: VendorService?){
        // Only reservations whose start date, reformatted as yyyy-MM-dd, equals the selected date
        // mark anything.
        val convertedDate = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", timeFrom)
        if (convertedDate != selectedDate)
            return

        // Both bounds are converted from UTC into the vendor's zone and into slot label format, so
        // they can be matched against slots by text.
        val toTextBooked = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeUtil.getTimePostfix(context), timeTo, TimeZone.getTimeZone("UTC"), (if ( vendorService?.timezone?.name != null) TimeZone.getTimeZone(vendorService.timezone?.name) else null))
        val fromTextBooked = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeUtil.getTimePostfix(context), timeFrom, TimeZone.getTimeZone("UTC"), (if ( vendorService?.timezone?.name != null) TimeZone.getTimeZone(vendorService.timezone?.name) else null))

        val firstPosition = timeList.indexOfFirst { it.value == fromTextBooked }
        // The end is exclusive, so the slot equal to timeTo stays free. For example, with slots
        // 09:00, 09:15, 09:30 and 09:45 and a booking from 09:15 to 09:45, first is 1 and end is
        // 2, marking 09:15 and 09:30. If timeTo matches no label, end is -2 and nothing is marked.
        val endPosition = timeList.indexOfFirst { it.value == toTextBooked }-1

        for (position in timeList.indices){
            // If only timeFrom matches no label, firstPosition is -1, so every slot from the first
            // up to endPosition is marked.
            if (position in firstPosition..endPosition)
                timeList[position].isBooked = true
        }
        timePickerAdapter?.notifyDataSetChanged()
    }

    /**
     * Holds a row's views in the row's tag, so recycled rows skip findViewById.
     */
    class ViewHolder {
        var text: TextView? = null
        var layout: RelativeLayout? = null
        var ivStart: ImageView? = null
        var ivEnd: ImageView? = null
    }

    inner class TimePickerAdapter(val context: Context, val list: ArrayList<Time>) :
        BaseAdapter() {
        private val mInflater: LayoutInflater

        init {
            mInflater = LayoutInflater.from(context)
        }

        /**
         * Every styling property is reset to its default before the range rules apply, because a
         * recycled row still carries the previous slot's colour, arrows and background.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val data = list[position]
            var view: View?
            var holder: ViewHolder

            if (convertView == null) {
                view = mInflater.inflate(R.layout.item_booking_time, parent, false)
                holder = ViewHolder()
                if (view != null) {
                    holder.text = view.findViewById<View>(R.id.tvText) as TextView
                    holder.layout = view.findViewById<View>(R.id.layout) as RelativeLayout
                    holder.ivStart = view.findViewById<View>(R.id.ivStart) as ImageView
                    holder.ivEnd = view.findViewById<View>(R.id.ivEnd) as ImageView
                }

                view?.tag = holder

            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }
            val text = holder.text
            if (text != null) {
                text.text = data.value
            }

            if (data.isBooked){
                val text = holder.text
                if (text != null) {
                    text.setTextColor(ContextCompat.getColor(context, R.color.residentTomatoTwo))
                }
            }else {
                val text = holder.text
                if (text != null) {
                    text.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                }
            }
            val ivStart = holder.ivStart
            if (ivStart != null) {
                ivStart.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            }
            val ivEnd = holder.ivEnd
            if (ivEnd != null) {
                ivEnd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.triangle))
            }
            val ivStartTwo = holder.ivStart
            ivStartTwo?.gone()
            val ivEndTwo = holder.ivEnd
            ivEndTwo?.gone()

            val layout = holder.layout
            layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_background)

            // Slots between start and end inclusive get the range background, and the two ends are
            // overridden below. For example, with start 2 and end 5, slots 2 and 5 get the end
            // background and slots 3 and 4 the range one.
            if (startTimePosition != 255 && endTimePosition != 255)
                if (startTimePosition <= data.position && data.position <= endTimePosition){
                    val layoutTwo = holder.layout
                    layoutTwo?.background = ContextCompat.getDrawable(context, R.drawable.item_time_booking_background)
                }

            // Arrows point inward from the ends: the start arrow goes on the slot after start and
            // the end arrow on the slot before end. With start 2 and end 5 they sit on slots 3 and
            // 4.
            if ((data.position == startTimePosition +1 && endTimePosition != 255))
                holder.ivStart?.visible()

            if ((data.position == endTimePosition -1 && startTimePosition != 255))
                holder.ivEnd?.visible()

            if (data.position == startTimePosition && startTimePosition != 255)
                holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)
            if (data.position == endTimePosition && endTimePosition != 255)
                holder.layout?.background = ContextCompat.getDrawable(context, R.drawable.item_time_first_end_booking_background)

            return view
        }

        /**
         * Returns the position itself, not the slot model.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }
    }
}
