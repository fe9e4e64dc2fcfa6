/*
 * Screen for booking an hourly amenity. The user picks a date on a calendar, or a date range in
 * full-day mode, then picks a start and end slot in a grid, and the cost is fetched and shown
 * before booking. onViewCreated reads the amenity id and shared reservation item, wires the slot
 * grid and observers, builds the calendar controller and loads date availability. A calendar
 * selection clears all slot and price state and requests slots. A slot selection comes back
 * through the adapter callback, which checks minimum and maximum duration before asking for a
 * price. The times, price and next-day flags stored on the way are handed to the base class
 * through the overrides at the end.
 */
package com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentNewBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.interfaces.TimeSlotClickListener
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.viewModel.HourlyAmenityViewModel
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.AnimUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.WrapContentGridLayoutManager
import com.garlero.riseliving.visible
import timber.log.Timber

/**
 * Argument key for full-day hourly mode. The code reads the same text as a literal to pick
 * analytics names, calendar behaviour and the adapter's multi-day header mode.
 */
const val IS_FULL_DAY_HOURLY = "IS_FULL_DAY_HOURLY"

class HourlyAmenityBookingFragment : AmenityBookingBaseFragment() {
    private var fragmentNewBookingBinding: FragmentNewBookingBinding? = null
    private var hourlySlotAdapter: HourlySlotAdapter? = null
    /**
     * This list instance is handed to HourlySlotAdapter as its data, so it is only ever cleared
     * and refilled, never reassigned.
     */
    private val hourlySlotsList = ArrayList<SlotDetail>()
    /**
     * Last fetched cost. It is reset to 0.0 whenever the slot or date selection changes and is
     * reported by getBookingTotalCost.
     */
    private var totalPrice: Double = 0.0
    private var amenityId: String? = null
    private var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * Source of dateFrom, dateTo and the selected day, month and year that every request builder
     * reads.
     */
    private var calendarController: CalendarMultiDayDynamicController? = null
    /**
     * Times of the last price request, set by getBookingCostPriceRequest and reused by the price
     * label and getFormattedStartDate/getFormattedEndDate.
     */
    private var timeFrom: String? = null
    private var timeTo: String? = null
    /**
     * True when the selected start or end slot value is 1440 minutes or more, i.e. it lies on the
     * following day.
     */
    private var isBookingStartingOnNextDay = false
    private var isBookingEndingOnNextDay = false

    private val hourlyAmenityViewModel: HourlyAmenityViewModel by viewModels()

    companion object {
        fun newInstance(args: Bundle): HourlyAmenityBookingFragment {
            val fragment = HourlyAmenityBookingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNewBookingBinding = FragmentNewBookingBinding.inflate(inflater, container, false)
        context?.let {

        }
        return fragmentNewBookingBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. amenityId must be read before any request. The adapter must exist before
        // slots arrive. The calendar controller must be built before fetchDatesAvailabilityList,
        // whose request takes the selected day from it.
        getReservationDetailsFromCache()
        initUI()
        initCalender()
        fetchDatesAvailabilityList()
    }

    override fun onResume() {
        super.onResume()
        // Picks one of four screen names by full-day mode and by resident versus staff; with no
        // arguments the regular hourly names are used.
        arguments?.let {
            val isFullDayHourly = it.getBoolean("IS_FULL_DAY_HOURLY", false)
            if (isFullDayHourly) {
                if (dataManager.isResident) {
                    sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingFullDayHourly)
                } else {
                    sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingFullDayHourly)
                }
            } else {
                if (dataManager.isResident) {
                    sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingHourly)
                } else {
                    sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingHourly)
                }
            }
        } ?: run {
            if (dataManager.isResident) {
                sendFirebaseAnalyticsScreenView(analyticsNames.residentNewBookingHourly)
            } else {
                sendFirebaseAnalyticsScreenView(analyticsNames.staffNewBookingHourly)
            }
        }
    }

    // Get reservation basic details from the cache
    private fun getReservationDetailsFromCache() {
        // Null when the fragment has no arguments or no service_id, and every request built later
        // then carries a null amenityId.
        amenityId = arguments?.getString("service_id")
        availableReservationsItem = getReservationSharedViewModel().availableReservationsItem
    }

    private fun initUI() {
        fragmentNewBookingBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        fragmentNewBookingBinding?.tvError?.gone()
        fragmentNewBookingBinding?.tvBook?.setOnClickListener {
            handleReservationBooking("HourlyBooking")
        }
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_MONTH"
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.bringToFront()
        // The tag records the calendar's current mode. switchCalenderMode gets true while in month
        // mode, then the tag flips and updateCalenderModeStatus refreshes the label and the slot
        // grid.
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.setOnClickListener {
            calendarController?.switchCalenderMode(
                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH"
            )
            fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                if (fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH") {
                    "TAG_CURRENT_MODE_WEEK"
                } else {
                    "TAG_CURRENT_MODE_MONTH"
                }
            updateCalenderModeStatus()
        }
        // Four columns: header rows take all 4 spans so a date label gets a full row, while each
        // slot cell takes 1.
        val layoutManager = WrapContentGridLayoutManager(context, 4)
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (hourlySlotAdapter?.getItemViewType(position) ==
                        hourlySlotAdapter?.viewTypeSlotDateHeader
                    ) {
                        4
                    } else {
                        1
                    }
                }
            }
        fragmentNewBookingBinding?.rvSlot?.layoutManager = layoutManager
        // A zero change duration makes the full rebinds the adapter does after each tap show at
        // once, without a change animation.
        fragmentNewBookingBinding?.rvSlot?.itemAnimator?.changeDuration = 0
        // Stays null if context or arguments are missing, leaving the grid without an adapter.
        hourlySlotAdapter = context?.let { context ->
            arguments?.let {
                val isFullDayHourly = it.getBoolean("IS_FULL_DAY_HOURLY", false)
                HourlySlotAdapter(context, hourlySlotsList, isFullDayHourly, object : TimeSlotClickListener {
                    override fun onTimeSlotClicked(startSlot: SlotDetail?, endSlot: SlotDetail?) {
                        // Duration in minutes between the two slots; e.g. 600 to 720 gives 120. A
                        // missing slot counts as 0.
                        val timeDiff = (endSlot?.timeInMinutes ?: 0) - (startSlot?.timeInMinutes ?: 0)
                        // Every new selection first clears the previous price, next-day flags,
                        // pending request, error and Book button, so nothing from an older range
                        // survives.
                        totalPrice = 0.0
                        isBookingStartingOnNextDay = false
                        isBookingEndingOnNextDay = false
                        hourlyAmenityViewModel.cancelRequest()
                        fragmentNewBookingBinding?.clPriceView?.gone()
                        fragmentNewBookingBinding?.tvError?.let { tvError ->
                            AnimUtil.hideDownView(tvError, context)
                        }
                        ViewUtil.setClickableTextView(fragmentNewBookingBinding?.tvBook, context, false)
                        // A null end slot means only a start is picked or the adapter reset a
                        // range with a reserved slot, so no price is requested.
                        if (endSlot == null) {
                            fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
                        } else {
                            when {
                                // Limits come from the shared reservation item and a null limit
                                // counts as 0, so a null max sends any positive duration to the
                                // max-time error. Example: with min 60 and max 180, a duration of
                                // 120 requests a price, while 30 or 240 shows the matching error.
                                timeDiff < (availableReservationsItem?.minTimeAllowed ?: 0) -> {
                                    fragmentNewBookingBinding?.tvError?.let {
                                        AnimUtil.showUpTextView(it,
                                            resources.getString(R.string.reservation_min_time) + " "+
                                                    TimeUtil.getHoursAndMinutesFromTotalMinutes(context,
                                                        availableReservationsItem?.minTimeAllowed ?: 0), context)
                                    }
                                }

                                timeDiff > (availableReservationsItem?.maxTimeAllowed ?: 0) -> {
                                    fragmentNewBookingBinding?.tvError?.let {
                                        AnimUtil.showUpTextView(it,
                                            resources.getString(R.string.reservation_max_time) + " "+
                                                    TimeUtil.getHoursAndMinutesFromTotalMinutes(context,
                                                        availableReservationsItem?.maxTimeAllowed ?: 0), context)
                                    }
                                }

                                else -> {
                                    getReservationCost(startSlot, endSlot)
                                }
                            }
                        }
                    }
                })
            }
        }
        fragmentNewBookingBinding?.rvSlot?.adapter = hourlySlotAdapter
        setObservers()
    }

    // Get the total cost
    private fun getReservationCost(startSlot: SlotDetail?, endSlot: SlotDetail?) {
        // The loader stays until the price response arrives; the Book button, disabled by the
        // click callback, is enabled again only for a valid cost.
        fragmentNewBookingBinding?.pbPriceCalculateLoader?.visible()
        // getBookingCostPriceRequest runs before the observer is attached and sets timeFrom and
        // timeTo, which the observer then formats.
        val request1 = hourlyAmenityViewModel.observeOnBookingCostPriceResponse(
            getBookingCostPriceRequest(
                startTimeInMinutes = startSlot?.timeInMinutes,
                endTimeInMinutes = endSlot?.timeInMinutes
            )
        )
        request1?.observe(this) {
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
            // A null or NaN totalCost fails this test, since null is not equal to false, and shows
            // the response message as an error instead.
            if (it.costData?.totalCost?.isNaN() == false) {
                it.costData?.totalCost?.let { totalCost ->
                    totalPrice = totalCost
                    fragmentNewBookingBinding?.tvBookingAmount?.text =
                        "$" + MathUtil.roundAndShowDouble(totalPrice, 2)
                    val timeFrom1 = TimeUtil.getDateByFormat(
                        "MMM d",
                        timeFrom ?: "", context
                    )
                    val timeTo1 = TimeUtil.getDateByFormat(
                        "MMM d",
                        timeTo ?: "", context
                    )
                    // Two slot times on the first line and the day below; a range within one day
                    // shows one day label, otherwise "from - to". getTotalTime later returns this
                    // text.
                    fragmentNewBookingBinding?.tvBookingTimeRange?.text =
                        "${startSlot?.hourlySlotTime} - ${endSlot?.hourlySlotTime}" + "\n" +
                                "$timeFrom1" + if (timeFrom1 == timeTo1) {
                        ""
                    } else {
                        " - $timeTo1"
                    }
                    context?.let { context ->
                        fragmentNewBookingBinding?.clPriceView?.let { clPrice ->
                            AnimUtil.showUpView(clPrice, context)
                        }
                        ViewUtil.setClickableTextView(fragmentNewBookingBinding?.tvBook, context, true)
                    }
                }
            } else {
                displayError(it.message)
            }
        }
    }

    // Get request to get the hourly cost price
    private fun getBookingCostPriceRequest(
        startTimeInMinutes: Int?,
        endTimeInMinutes: Int?
    ): GetBookingCostPriceRequest {
        val getBookingCostPriceRequest = GetBookingCostPriceRequest()
        // Any exception leaves the request partly filled, and it is still returned to the caller.
        try {
            getBookingCostPriceRequest.amenityId = amenityId
            // 1440 minutes make one day
            isBookingStartingOnNextDay = (startTimeInMinutes ?: 0) >= 1440
            isBookingEndingOnNextDay = (endTimeInMinutes ?: 0) >= 1440
            // The start time is built from dateFrom and the end time from dateTo, so the two ends
            // take their day from the calendar separately.
            getBookingCostPriceRequest.timeFrom = TimeUtilsPropertyTimeZone.getTimeWithDate(
                calendarController?.dateFrom,
                startTimeInMinutes ?: 0,
                dataManager
            )
            getBookingCostPriceRequest.timeTo = TimeUtilsPropertyTimeZone.getTimeWithDate(
                calendarController?.dateTo,
                endTimeInMinutes ?: 0,
                dataManager
            )

            // Stored on the fragment so the price observer and the getFormatted overrides see the
            // times of this request.
            timeFrom = getBookingCostPriceRequest.timeFrom
            timeTo = getBookingCostPriceRequest.timeTo
            // Debug logging only; nothing here changes the request.
            context?.let {
                Timber.d(
                    "Time From: " + TimeUtil.getDateByFormat(
                        "EEEE, MMM d",
                        timeFrom, it
                    )
                )
                Timber.d(
                    "Time To: " + TimeUtil.getDateByFormat(
                        "EEEE, MMM d",
                        timeTo, it
                    )
                )
            }
            Timber.d(
                "Time From convertFormatToFormatWithoutAnyTimezones: " + TimeUtil
                .convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, MMM d",
                    timeFrom
                )
            )
            Timber.d("Time To convertFormatToFormatWithoutAnyTimezones: " + TimeUtil
                .convertFormatToFormatWithoutAnyTimezones(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, MMM d", timeTo
                ))
            //if start time is on next day
            getBookingCostPriceRequest.isStartingOnNextDay = isBookingStartingOnNextDay
            //if end time is on next day
            getBookingCostPriceRequest.isEndingOnNextDay = isBookingEndingOnNextDay
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return getBookingCostPriceRequest
    }

    /**
     * In month mode the button offers week and the slot grid is hidden. In week mode it offers
     * month and shows the grid only when slots are loaded.
     */
    private fun updateCalenderModeStatus() {
        if (fragmentNewBookingBinding?.tvSwitchCalenderMode
                ?.tag == "TAG_CURRENT_MODE_MONTH") {
            fragmentNewBookingBinding?.tvSwitchCalenderMode
                ?.text = resources.getString(R.string.common_week)
            fragmentNewBookingBinding?.rvSlot?.gone()
        } else {
            fragmentNewBookingBinding?.tvSwitchCalenderMode
                ?.text = resources.getString(R.string.common_month)
            if (hourlySlotsList.isNotEmpty()) {
                fragmentNewBookingBinding?.rvSlot?.visible()
            }
        }
    }

    private fun initCalender() {
        // The controller is built only when context, arguments and the calendar view all exist;
        // otherwise it stays null and every later calendarController call does nothing.
        calendarController = context?.let { context ->
            arguments?.let {
                fragmentNewBookingBinding?.mcvCalendar?.let { mcvCalendar ->
                    val isFullDayHourly = it.getBoolean("IS_FULL_DAY_HOURLY", false)
                    CalendarMultiDayDynamicController(context, false,
                        isFullDayHourly, mcvCalendar, object : CalendarMultiDayDynamicController.Listener {
                            override fun onDateSelected(
                                isDateSelected: Boolean,
                                isRangeSelected: Boolean
                            ) {
                                // Any new date choice first clears the loader, price, error, slot
                                // grid, slot list, adapter selection and any in-flight request,
                                // then decides whether to load slots.
                                fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
                                fragmentNewBookingBinding?.clPriceView?.gone()
                                fragmentNewBookingBinding?.tvError?.gone()
                                fragmentNewBookingBinding?.rvSlot?.gone()
                                ViewUtil.setClickableTextView(fragmentNewBookingBinding?.tvBook, context, false)
                                totalPrice = 0.0
                                isBookingStartingOnNextDay = false
                                isBookingEndingOnNextDay = false
                                hourlySlotsList.clear()
                                hourlySlotAdapter?.notifyDataSetChanged()
                                hourlySlotAdapter?.resetSlotSelection()
                                hourlyAmenityViewModel.cancelRequest()
                                // In full-day mode slots are requested only once a range is
                                // complete; otherwise one date is enough. Either way the calendar
                                // collapses to week mode first.
                                if (isDateSelected) {
                                    if (arguments?.getBoolean("IS_FULL_DAY_HOURLY", false) == true) {
                                        if (isRangeSelected) {
                                            calendarController?.switchCalenderMode()
                                            fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                                                "TAG_CURRENT_MODE_WEEK"
                                            updateCalenderModeStatus()
                                            getTimeSlot()
                                        }
                                    } else {
                                        calendarController?.switchCalenderMode()
                                        fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                                            "TAG_CURRENT_MODE_WEEK"
                                        updateCalenderModeStatus()
                                        getTimeSlot()
                                    }
                                }
                            }

                            // Tapping the chosen date again collapses to week mode and reloads
                            // only if no slots are present. Passing isRangeSelected as true makes
                            // the reload happen in full-day mode too.
                            override fun onSameDateSelected() {
                                calendarController?.switchCalenderMode()
                                fragmentNewBookingBinding?.tvSwitchCalenderMode?.tag =
                                    "TAG_CURRENT_MODE_WEEK"
                                updateCalenderModeStatus()
                                if (hourlySlotsList.isEmpty()) {
                                    onDateSelected(isDateSelected = true,
                                        isRangeSelected = true)
                                }
                            }

                            // When onlyUpdateDate is true only the header text changes; otherwise
                            // availability for the newly shown month is fetched.
                            override fun onMonthChange(date: String, onlyUpdateDate: Boolean) {
                                fragmentNewBookingBinding?.tvMonthYear?.text = date
                                if (!onlyUpdateDate) {
                                    fetchDatesAvailabilityList()
                                }
                            }
                        })
                }
            }
        }
        calendarController?.initCalendar()
        fragmentNewBookingBinding?.mcvCalendar?.setTopbarVisible(false)
        // Shows the month of the controller's initial selection, or null text if no controller was
        // built.
        fragmentNewBookingBinding?.tvMonthYear?.text =
            calendarController?.run {
                getCurrentMonthString(selectedYear, selectedMonth,
                    selectedDay)
            }
    }

    // Get Time Slot data
    private fun getTimeSlot() {
        fragmentNewBookingBinding?.pbLoader?.visible()
        // Each call gets a LiveData from the view model and attaches the shared slot observer,
        // which also hides pbLoader.
        val request = hourlyAmenityViewModel.observeOnHourlySlotAvailabilityResponse(
            getSlotAvailabilityRequest()
        )
        request?.observe(this, slotAvailabilityResponseObserver)
    }

    // Build the request for the hourly slot availability
    private fun getSlotAvailabilityRequest(): GetSlotAvailabilityRequest {
        val getSlotAvailabilityRequest = GetSlotAvailabilityRequest()
        getSlotAvailabilityRequest.amenityId = amenityId
        // Marks the request as the hourly kind. dateForOvernight is the day after dateTo, and the
        // range runs from the start of dateFrom to the end of dateTo.
        getSlotAvailabilityRequest.isHourlyTimeSlotRequest = true
        try {
            getSlotAvailabilityRequest.dateForOvernight = TimeUtil.addDaysToDate(calendarController?.dateTo, 1)
            getSlotAvailabilityRequest.startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                calendarController?.dateFrom
            )
            getSlotAvailabilityRequest.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                calendarController?.dateTo
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return getSlotAvailabilityRequest
    }

    // Get the booking slots based on the response
    private val slotAvailabilityResponseObserver: Observer<ListSlotAvailabilityResponse> =
        Observer { listSlotAvailabilityResponse ->
            fragmentNewBookingBinding?.pbLoader?.gone()
            // Success needs a non-null list and a null or empty message; anything else shows that
            // message as an error.
            if (listSlotAvailabilityResponse.slotsList != null && listSlotAvailabilityResponse.message.isNullOrEmpty()) {
                fragmentNewBookingBinding?.rvSlot?.visible()
                // Cleared and refilled in place because the adapter reads this same list.
                hourlySlotsList.clear()
                listSlotAvailabilityResponse?.slotsList?.let {
                    hourlySlotsList.addAll(it)
                }
                hourlySlotAdapter?.notifyDataSetChanged()
            } else {
                displayError(listSlotAvailabilityResponse.message)
            }
        }

    // Fetch the dates list
    private fun fetchDatesAvailabilityList() {
        // Without a connection no request is made, and a snackbar asks the user to enable
        // internet.
        if (checkConnection(context)) {
            showProgress()
            val request = hourlyAmenityViewModel.observeOnDateAvailabilityResponse(getDateAvailabilityRequest())
            // Observed with viewLifecycleOwner. hideProgress runs in the observer for both success
            // and error.
            request?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    // Get the dates request based on the date
    private fun getDateAvailabilityRequest(): GetSlotAvailabilityRequest {
        val getSlotAvailabilityRequest = GetSlotAvailabilityRequest()
        getSlotAvailabilityRequest.amenityId = amenityId
        try {
            // Start and end of the controller's selected day. loadedMonthYearString is year and
            // month joined by a dash, and the response's copy is handed to setHolidaysAndBookings
            // together with the date list.
            calendarController?.run {
                getSlotAvailabilityRequest.startDate =
                    TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                        selectedDay, selectedMonth, selectedYear,
                        dataManager
                    )
                getSlotAvailabilityRequest.endDate =
                    TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                        selectedDay, selectedMonth, selectedYear,
                        dataManager
                    )
                getSlotAvailabilityRequest.loadedMonthYearString = "${selectedYear}-${selectedMonth}"
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return getSlotAvailabilityRequest
    }

    // Handle the dates availability response
    private val datesAvailabilityResponseObserver: Observer<AmenityDateAvailabilityResponse> =
        Observer { amenityDateAvailabilityResponse ->
            hideProgress()
            if (amenityDateAvailabilityResponse.dateAvailabilityList != null && amenityDateAvailabilityResponse
                            .message.isNullOrEmpty()) {
                calendarController?.setHolidaysAndBookings(amenityDateAvailabilityResponse
                    .loadedMonthYearString, amenityDateAvailabilityResponse.dateAvailabilityList)
            } else { // error
                displayError(amenityDateAvailabilityResponse.message)
            }
        }

    /**
     * Hourly bookings have no single slot, so null is returned.
     */
    override fun getBookingSlot(): SlotDetail? {
        return null
    }

    override fun onContentLoadStart() {
        super.onContentLoadStart()
        // Reloads the step the user is at: date availability while either date is empty, otherwise
        // the slots for the chosen dates.
        if (calendarController?.dateFrom.isNullOrEmpty() || calendarController?.dateTo.isNullOrEmpty()) {
            fetchDatesAvailabilityList()
        } else {
            getTimeSlot()
        }
    }

    override fun getAvailableReservationsItem(): AvailableReservationsItem? {
        return availableReservationsItem
    }

    override fun getBookingTotalCost(): Double {
        return totalPrice
    }

    /**
     * Returns the price label text, so it holds whatever range was last priced and is null without
     * a binding.
     */
    override fun getTotalTime(): String? {
        return fragmentNewBookingBinding?.tvBookingTimeRange?.text?.toString()
    }

    /**
     * Start and end from the last price request, null until a range has been priced.
     */
    override fun getFormattedStartDate(): String? {
        return timeFrom
    }

    override fun getFormattedEndDate(): String? {
        return timeTo
    }

    override fun getTotalBookingDay(): Int {
        // Number of dates selected in the calendar view, or 0 without a view.
        return fragmentNewBookingBinding?.mcvCalendar?.selectedDates?.size ?: 0
    }

    override fun isBookingStartingOnNextDay(): Boolean {
        return isBookingStartingOnNextDay
    }

    override fun isBookingEndingOnNextDay(): Boolean {
        return isBookingEndingOnNextDay
    }
}
