/*
 * Lets a user pick a date for one amenity, shows that date's bookable time slots and, when a slot
 * is reserved, fetches its price before calling handleReservationBooking. onViewCreated reads the
 * amenity id and reservation item, sets up the list and calendar, then requests the month's date
 * availability so the calendar can mark holidays and bookings. Each date selection either reuses
 * slots cached for that date or asks SlotAmenityViewModel for them, and the observers copy results
 * into slotsList, the list the adapter draws. The calendar controller must exist before any
 * availability request, because both request builders read its selected date.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSlotBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.setMargins
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarOneDayDynamicController
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.interfaces.ReserveClickListener
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.viewModel.SlotAmenityViewModel
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.visible

/**
 * Also acts as the SwipeRefreshLayout listener, so a pull-down reloads the slots of the current
 * date.
 */
class SlotBasedAmenityBookingFragment : AmenityBookingBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var fragmentSlotBookingBinding: FragmentSlotBookingBinding? = null
    private var availableReservationsItem: AvailableReservationsItem? = null
    /**
     * Assigned only inside initCalender, and only when a context and the calendar view exist;
     * every later read, including the date availability request, depends on that.
     */
    private lateinit var calendarOneDayController: CalendarOneDayDynamicController
    /**
     * The same list instance is handed to SlotAmenityAdapter, so it is only changed in place with
     * clear and addAll, each time followed by notifyDataSetChanged.
     */
    private var slotsList = ArrayList<SlotDetail>()
    /**
     * Slot picked by the last reserve click; cleared on each date selection so a slot from another
     * day is never priced or booked.
     */
    private var reserveSlotDetail: SlotDetail? = null
    /**
     * Price from the last successful cost response; reset to 0.0 on each reserve click and date
     * selection.
     */
    private var totalCost: Double = 0.0
    private var slotAmenityAdapter: SlotAmenityAdapter? = null
    private var amenityId: String? = null
    /**
     * Calendar key of the date whose slots are shown; empty until the first date selection, which
     * onContentLoadStart uses to choose between reloading slots and reloading dates.
     */
    private var currentSelectedDate: String = ""
    /**
     * Starts true and is set true by each date request; only a response with a non-null date list
     * sets it false, so a failed or error response leaves it true and the next content load
     * retries the dates.
     */
    private var isDatesAvailabilityRequestOngoing: Boolean = true

    private val slotAmenityViewModel: SlotAmenityViewModel by viewModels<SlotAmenityViewModel>()

    // This will make sure that after every single selection of date we will not lose the previous slots
    // and also we will not have to make the API call again.
    // Idea is to cache the slots of each selected date for future use.
    private val cacheSlotListMap: HashMap<String, ArrayList<SlotDetail>> =
        HashMap<String, ArrayList<SlotDetail>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data Binding
        fragmentSlotBookingBinding = FragmentSlotBookingBinding.inflate(inflater, container, false)
        val context: Context = context ?: return fragmentSlotBookingBinding?.root
        return fragmentSlotBookingBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // collect the data from the bundle
        getReservationDetailsFromCache()

        initUI()
        // Must run before fetchDatesAvailabilityList, since getDateAvailabilityRequest reads the
        // controller's selected day, month and year.
        initCalender()

        // fetch date availability API request
        fetchDatesAvailabilityList()
    }

    override fun onResume() {
        super.onResume()
        // For analytics
        if (getDataManager().isResident) {
            // The screen name sent depends on whether the data manager reports a resident or a
            // staff user.
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentSlotBooking)
        } else {
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffSlotBooking)
        }
    }

    /**
     * With a date chosen and dates loaded, only that date's slots are refreshed; otherwise, for
     * example after a failed first date request, the month's dates are fetched again.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        if (currentSelectedDate.isNotEmpty() && !isDatesAvailabilityRequestOngoing) {
            if (currentSelectedDate.isNotEmpty()) {
                onRefresh()
            }
        } else {
            // fetch date availability API request
            fetchDatesAvailabilityList()
        }
    }

    /**
     * Shows the refresh spinner and reloads slots; slotAvailabilityResponseObserver turns the
     * spinner off again.
     */
    override fun onRefresh() {
        fragmentSlotBookingBinding?.refreshLayout?.visible()
        fragmentSlotBookingBinding?.refreshLayout?.isRefreshing = true

        checkSlotDetails()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any in-flight view model request once the fragment is destroyed.
        slotAmenityViewModel.cancelRequest()
    }


    private fun getReservationDetailsFromCache() {
        // Null when the arguments carry no "service_id", in which case every request is built with
        // a null amenity id.
        amenityId = arguments?.getString("service_id")

        availableReservationsItem = getReservationSharedViewModel().getAvailableReservationsItem()
    }

    override fun getAvailableReservationsItem(): AvailableReservationsItem? {
        return availableReservationsItem
    }

    override fun getBookingTotalCost(): Double {
        return totalCost
    }

    override fun getBookingSlot(): SlotDetail? {
        return reserveSlotDetail
    }

    override fun getFormattedStartDate(): String? {
        return getBookingSlot()?.timeFrom
    }

    override fun getFormattedEndDate(): String? {
        return getBookingSlot()?.timeTo
    }

    /**
     * Slot bookings are reported to the base class as a single day with no start or end on the
     * next day and no total time string.
     */
    override fun getTotalBookingDay(): Int {
        return 1
    }

    override fun isBookingStartingOnNextDay(): Boolean {
        return false
    }

    override fun isBookingEndingOnNextDay(): Boolean {
        return false
    }

    override fun getTotalTime(): String? {
        return null
    }

    private fun initUI() {
        fragmentSlotBookingBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Setting the initial tag of w month calender button as WEEK
        fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
        fragmentSlotBookingBinding?.tvSwitchCalenderMode?.bringToFront()

        // giving the recycle view the layout manager
        fragmentSlotBookingBinding?.rvSlot?.layoutManager = WrapContentLinearLayoutManager(context)
        // A zero change duration stops notifyDataSetChanged from cross-fading the rows each time
        // the slot list is swapped.
        fragmentSlotBookingBinding?.rvSlot?.itemAnimator?.changeDuration =
            0

        // initializing adapter and setting it to rv
        context?.let {
            slotAmenityAdapter = SlotAmenityAdapter(it, slotsList, object : ReserveClickListener {
                override fun onReserveClick(position: Int) {
                    // Guards against a position that no longer exists, for example after slotsList
                    // was cleared by a date change.
                    if (position >= 0 && position < slotsList.size) {
                        totalCost = 0.0
                        reserveSlotDetail = slotsList[position]
                        // Writes the chosen slot id into the reservation item that
                        // getAvailableReservationsItem hands to the base class.
                        availableReservationsItem?.slotId = reserveSlotDetail?.slotId
                        handleReserveClick()
                    }
                }
            })
            fragmentSlotBookingBinding?.rvSlot?.adapter = slotAmenityAdapter

            // refresh layout
            fragmentSlotBookingBinding?.refreshLayout?.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.icon_color)
            )

            fragmentSlotBookingBinding?.refreshLayout?.setOnRefreshListener(this)
        }

        fragmentSlotBookingBinding?.tvSwitchCalenderMode?.setOnClickListener {
            // The flag is true when the tag still says month, that is, before the tag is flipped
            // below, so the mode switch is based on the old mode.
            calendarOneDayController.switchCalenderMode(fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH")
            if (fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH") {
                fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_WEEK"
            } else {
                fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag = "TAG_CURRENT_MODE_MONTH"
            }
            updateCalenderModeStatus()
        }

        setObservers()
    }

    private fun initCalender() {
        context?.let { context ->
            // Calender controller
            fragmentSlotBookingBinding?.mcvCalendar?.let { materialCalendarView ->
                calendarOneDayController = CalendarOneDayDynamicController(
                    context, materialCalendarView,
                    object : CalendarOneDayDynamicController.Listener {
                        // Returns the calendar to week mode, drops any chosen slot and price,
                        // cancels pending requests and hides the price loader before showing slots
                        // for the new date.
                        override fun onDateSelected(date: CalendarDay) {
                            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag =
                                "TAG_CURRENT_MODE_WEEK"

                            updateCalenderModeStatus()

                            fragmentSlotBookingBinding?.refreshLayout?.visible()

                            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.bringToFront()

                            val slotList: ArrayList<SlotDetail>? =
                                cacheSlotListMap[calendarOneDayController.selectedDate]

                            reserveSlotDetail = null
                            totalCost = 0.0

                            slotAmenityViewModel.cancelRequest()
                            displayHidePriceCalculateLoader(false)

                            // A date is served from the cache only when its cached list has
                            // entries; a date whose last response had zero slots is cached as
                            // empty and is therefore requested again.
                            if (cacheSlotListMap.isNotEmpty() && !slotList.isNullOrEmpty()) {
                                currentSelectedDate = calendarOneDayController.selectedDate
                                fragmentSlotBookingBinding?.pbLoader?.gone()
                                fragmentSlotBookingBinding?.tvNoAvailableSlot?.gone()
                                slotsList.clear()
                                slotsList.addAll(slotList)
                                slotAmenityAdapter?.notifyDataSetChanged()
                            } else {
                                currentSelectedDate = calendarOneDayController.selectedDate
                                slotsList.clear()
                                // Clearing first leaves slotsList empty, so showPbLoader shows the
                                // full loader instead of stale rows from the previous date.
                                slotAmenityAdapter?.notifyDataSetChanged()
                                checkSlotDetails()
                            }
                        }

                        override fun onMonthChange(date: String, onlyUpdateDate: Boolean) {
                            fragmentSlotBookingBinding?.tvMonthYear?.text = date
                            // When onlyUpdateDate is false, a new month's date availability is
                            // requested; otherwise only the month label changes.
                            if (!onlyUpdateDate)
                                fetchDatesAvailabilityList()
                        }
                    }
                )
            }
        }

        // Runs outside the let blocks, so it relies on the controller having been assigned above.
        calendarOneDayController.initCalendar()
        calendarOneDayController.hideTopBar()
        // The library's own top bar is hidden; the month label is shown in tvMonthYear instead.
        fragmentSlotBookingBinding?.mcvCalendar?.topbarVisible = false
        fragmentSlotBookingBinding?.tvMonthYear?.text =
            calendarOneDayController.getCurrentMonthString(
                calendarOneDayController.selectedYear,
                calendarOneDayController.selectedMonth,
                calendarOneDayController.selectedDay
            )
    }

    /**
     * The label names the mode the button switches to: in month mode it reads week, in week mode
     * it reads month.
     */
    private fun updateCalenderModeStatus() {
        if (fragmentSlotBookingBinding?.tvSwitchCalenderMode?.tag == "TAG_CURRENT_MODE_MONTH") {
            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.text =
                resources.getString(R.string.common_week)
        } else {
            fragmentSlotBookingBinding?.tvSwitchCalenderMode?.text =
                resources.getString(R.string.common_month)
        }
    }

    /**
     * While the price loader is shown, a 60dp bottom margin on the scroll view makes room for it;
     * hiding the loader sets the margin back to 0dp.
     */
    private fun displayHidePriceCalculateLoader(isDisplay: Boolean) {
        if (isDisplay) {
            fragmentSlotBookingBinding?.nestedScrollView?.setMargins(bottom = resources.getDimensionPixelSize(R.dimen.dimen_60dp))
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.bringToFront()
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.visible()
        } else {
            fragmentSlotBookingBinding?.nestedScrollView?.setMargins(bottom = resources.getDimensionPixelSize(R.dimen.dimen_0dp))
            fragmentSlotBookingBinding?.pbPriceCalculateLoader?.gone()
        }
    }

    /**
     * Cancels any pending request, shows the price loader and asks for the chosen slot's cost; a
     * usable total is stored and passed on to handleReservationBooking, otherwise the response
     * message is shown as an error.
     */
    private fun handleReserveClick() {
        slotAmenityViewModel.cancelRequest()
        displayHidePriceCalculateLoader(true)
        slotAmenityViewModel.observeOnBookingCostPriceResponse(getBookingCostPriceRequest())
            ?.observe(this, { bookingCostResponse: BookingCostPriceResponse ->
                displayHidePriceCalculateLoader(false)
                // Both a missing total and NaN count as failure, so totalCost only ever receives a
                // real number.
                if (bookingCostResponse.costData?.totalCost == null || bookingCostResponse.costData?.totalCost?.isNaN() == true) {
                    displayError(bookingCostResponse.message)
                } else {
                    totalCost = bookingCostResponse.costData?.totalCost!!
                    handleReservationBooking()
                }
            })
    }

    //Get the availability of the dates
    private fun fetchDatesAvailabilityList() {
        // Without a connection only a snackbar is shown and isDatesAvailabilityRequestOngoing
        // keeps its old value.
        if (checkConnection(context)) {
            showProgress()
            // Set before observing, so onContentLoadStart treats the dates as unloaded until a
            // valid response arrives.
            isDatesAvailabilityRequestOngoing = true
            slotAmenityViewModel.observeOnDateAvailabilityResponse(getDateAvailabilityRequest())
                ?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    /**
     * Covers the whole of currentSelectedDate, from its start time to its end time; if conversion
     * throws, the trace is printed and the request is still returned with the dates left unset.
     */
    private fun getSlotAvailabilityRequest(): GetSlotAvailabilityRequest {
        val getSlotAvailabilityRequest = GetSlotAvailabilityRequest()
        getSlotAvailabilityRequest.amenityId = amenityId
        try {
            getSlotAvailabilityRequest.startDate =
                TimeUtilsPropertyTimeZone.getStartTimeOfDate(currentSelectedDate)
            getSlotAvailabilityRequest.endDate =
                TimeUtilsPropertyTimeZone.getEndTimeOfDate(currentSelectedDate)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        return getSlotAvailabilityRequest
    }

    private fun getDateAvailabilityRequest(): GetSlotAvailabilityRequest {
        val getSlotAvailabilityRequest = GetSlotAvailabilityRequest()
        getSlotAvailabilityRequest.amenityId = amenityId
        try {
            getSlotAvailabilityRequest.startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(
                calendarOneDayController.selectedDay,
                calendarOneDayController.selectedMonth,
                calendarOneDayController.selectedYear,
                getDataManager()
            )
            getSlotAvailabilityRequest.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(
                calendarOneDayController.selectedDay,
                calendarOneDayController.selectedMonth,
                calendarOneDayController.selectedYear,
                getDataManager()
            )
            // Joins year and month without zero padding, so month 3 gives the suffix "-3"; the
            // response carries this string back and it is passed to setHolidaysAndBookings with
            // that month's dates.
            getSlotAvailabilityRequest.loadedMonthYearString =
                calendarOneDayController.selectedYear.toString() + "-" + calendarOneDayController.selectedMonth
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        return getSlotAvailabilityRequest
    }

    /**
     * Prices the slot held in reserveSlotDetail using its id and its own from and to times.
     */
    private fun getBookingCostPriceRequest(): GetBookingCostPriceRequest {
        val bookingCostPriceRequest = GetBookingCostPriceRequest()
        try {
            bookingCostPriceRequest.amenityId = amenityId
            bookingCostPriceRequest.slotId = reserveSlotDetail?.slotId
            bookingCostPriceRequest.timeFrom = getBookingSlot()?.timeFrom
            bookingCostPriceRequest.timeTo = getBookingSlot()?.timeTo
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        return bookingCostPriceRequest
    }

    // This method is used to get the available slot details
    private fun checkSlotDetails() {
        showPbLoader()
        fragmentSlotBookingBinding?.tvNoAvailableSlot?.gone()
        slotAmenityViewModel.cancelRequest()
        slotAmenityViewModel.observeOnSlotAvailabilityResponse(getSlotAvailabilityRequest())
            ?.observe(this, slotAvailabilityResponseObserver)
    }

    /**
     * The full-screen loader appears only when no slots are on screen; during a pull-to-refresh
     * with rows visible, only the refresh spinner shows.
     */
    private fun showPbLoader() {
        if (slotsList.isEmpty()) {
            fragmentSlotBookingBinding?.pbLoader?.visible()
            fragmentSlotBookingBinding?.pbLoader?.bringToFront()
        } else {
            fragmentSlotBookingBinding?.pbLoader?.gone()
        }
    }

    private val datesAvailabilityResponseObserver =
        Observer<AmenityDateAvailabilityResponse> { amenityDateAvailabilityResponse ->
            hideProgress()
            // A null date list counts as an error; only a non-null list ends the ongoing state and
            // marks the calendar.
            if (amenityDateAvailabilityResponse.dateAvailabilityList != null) {
                isDatesAvailabilityRequestOngoing = false
                // mark the holidays and bookings of the loaded month on the calendar
                calendarOneDayController.setHolidaysAndBookings(
                    amenityDateAvailabilityResponse.loadedMonthYearString,
                    amenityDateAvailabilityResponse.dateAvailabilityList
                )
            } else {
                displayError(amenityDateAvailabilityResponse.message)
            }
        }

    private val slotAvailabilityResponseObserver =
        Observer<ListSlotAvailabilityResponse> { listSlotAvailabilityResponse ->
            fragmentSlotBookingBinding?.pbLoader?.gone()
            // Posted to the view's queue, so the spinner is stopped after any refresh state set in
            // the same pass.
            fragmentSlotBookingBinding?.refreshLayout?.post {
                fragmentSlotBookingBinding?.refreshLayout?.isRefreshing = false
            }

            if (listSlotAvailabilityResponse.slotsList != null) {
                slotsList.clear()
                // A non-null list replaces the shown slots completely, even when it is empty.
                slotsList.addAll(listSlotAvailabilityResponse.slotsList!!)
                slotAmenityAdapter?.notifyDataSetChanged()

                // The cache gets its own copy, so later clear calls on slotsList cannot empty a
                // cached entry.
                val slotList: ArrayList<SlotDetail> = ArrayList<SlotDetail>()
                slotList.addAll(slotsList)
                // Keyed by the calendar's selected date at the time the response arrives, which is
                // the key onDateSelected looks up.
                cacheSlotListMap[calendarOneDayController.selectedDate] = slotList

                if (slotsList.isEmpty()) {
                    // With zero slots, the empty-state text is filled with the calendar's
                    // dateView.
                    fragmentSlotBookingBinding?.tvNoAvailableSlot?.visible()
                    fragmentSlotBookingBinding?.tvNoAvailableSlot?.text =
                        java.lang.String.format(
                            resources.getString(R.string.reservation_no_time_slots_available),
                            calendarOneDayController.dateView, this
                        )
                }
            } else {
                // A null slot list leaves the current rows as they are and only shows the response
                // message.
                displayError(listSlotAvailabilityResponse.message)
            }
        }

    companion object {

        /**
         * The bundle is stored as the fragment's arguments; getReservationDetailsFromCache reads
         * the amenity id from its "service_id" entry.
         */
        fun newInstance(args: Bundle): SlotBasedAmenityBookingFragment {
            val fragment = SlotBasedAmenityBookingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
