/*
 * Runs the daily, multi-day amenity booking screen: the user picks dates on a calendar and the
 * fragment shows the price and the times, then enables booking. Setup in onViewCreated reads the
 * amenity and reservation item, builds the UI and the calendar controller, then loads date
 * availability for the shown month. Each date selection resets the price, cancels the pending
 * request and asks the view model for a new cost. That request's timeFrom and timeTo are kept on
 * the fragment, so the base class's getters and the check-in and check-out labels show the same
 * range that was priced.
 */
package com.garlero.riseliving.ui.common.reservation.newBookingDaily.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentFulldayBookingBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isGone
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.models.common.reservations.SlotDetail
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.reservation.calendarController.CalendarMultiDayDynamicController
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.viewModel.DailyAmenityViewModel
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetBookingCostPriceRequest
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.model.GetSlotAvailabilityRequest
import com.garlero.riseliving.ui.resident.reservations.core.AmenityBookingBaseFragment
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

/**
 * Supplies its booking data to AmenityBookingBaseFragment through the overridden getters, which
 * read the fields set during date selection.
 */
class FullDayAmenityBookingFragment : AmenityBookingBaseFragment() {

    /**
     * User Interface
     */
    private var fragmentNewBookingBinding: FragmentFulldayBookingBinding? = null
    /**
     * Null until initCalender runs, and stays null if the context, binding or calendar view is
     * missing then.
     */
    private var calendarController: CalendarMultiDayDynamicController? = null

    /*
    Related to View Model
     */
    private val dailyAmenityViewModel by viewModels<DailyAmenityViewModel>()
    /**
     * Taken from the "service_id" argument and sent as amenityId in both the availability request
     * and the cost request.
     */
    private var amenityId: String? = null

    private var availableReservationsItem: AvailableReservationsItem? = null

    /**
     * These four stay 0 unless isFulldayBooking is false, so a null flag prices the range from
     * 00:00 to 00:00 of the chosen days.
     */
    private var checkInHours: Int = 0
    private var checkInMinutes: Int = 0
    private var checkOutHours: Int = 0
    private var checkOutMinutes: Int = 0

    /**
     * Reset to 0.0 on each date selection, so getBookingTotalCost returns 0.0 until a valid cost
     * response arrives.
     */
    private var totalPrice: Double = 0.0

    /**
     * Written only by getBookingCostPriceRequest, and formatted into the date and check-in/out
     * labels.
     */
    private var timeFrom: String? = null
    private var timeTo: String? = null

    /**
     * No single slot applies to a day-based booking, so the slot and total time getters return
     * null and both next-day flags return false.
     */
    override fun getBookingSlot(): SlotDetail? {
        return null
    }

    override fun getAvailableReservationsItem(): AvailableReservationsItem? {
        return availableReservationsItem
    }

    override fun getBookingTotalCost(): Double {
        return totalPrice
    }

    override fun getFormattedStartDate(): String? {
        return timeFrom
    }

    override fun getFormattedEndDate(): String? {
        return timeTo
    }

    override fun getTotalTime(): String? {
        return null
    }

    /**
     * Counts the dates selected in the calendar view, and gives 0 once the binding is gone.
     */
    override fun getTotalBookingDay(): Int {
        return fragmentNewBookingBinding?.mcvCalendar?.selectedDates?.size ?: 0
    }

    override fun isBookingEndingOnNextDay(): Boolean {
        return false
    }

    override fun isBookingStartingOnNextDay(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentNewBookingBinding = FragmentFulldayBookingBinding.inflate(inflater, container, false)
        return fragmentNewBookingBinding?.root
    }

    /**
     * Order matters: the reservation item must be loaded before initUI and initCalender read
     * isFulldayBooking, and the controller must exist before the availability request reads its
     * selected day, month and year.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getReservationDetailsFromCache()
        initUI()
        initCalender()
        fetchDatesAvailabilityList()
    }

    override fun onResume() {
        super.onResume()
        if (dataManager.isResident()) {
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().residentNewBookingFullDayDaily)
        } else {
            sendFirebaseAnalyticsScreenView(getAnalyticsNames().staffNewBookingFullDayDaily)
        }
    }

    /**
     * Reloads availability for the month the calendar currently shows.
     */
    override fun onContentLoadStart() {
        super.onContentLoadStart()
        fetchDatesAvailabilityList()
    }

    private fun getReservationDetailsFromCache() {
        amenityId = arguments?.getString("service_id")
        availableReservationsItem = reservationSharedViewModel.getAvailableReservationsItem()

        // Check-in and check-out times are parsed only when the flag is exactly false; true or
        // null leaves the hour and minute fields unchanged.
        if (availableReservationsItem?.isFulldayBooking == false) {
            checkInHours = TimeUtil.getHourFromDate(availableReservationsItem?.checkinTime, dataManager)
            checkInMinutes = TimeUtil.getMinuteFromDate(availableReservationsItem?.checkinTime, dataManager)
            checkOutHours = TimeUtil.getHourFromDate(availableReservationsItem?.checkoutTime, dataManager)
            checkOutMinutes = TimeUtil.getMinuteFromDate(availableReservationsItem?.checkoutTime, dataManager)
        }
    }

    /**
     * Sets up the back and book actions and the button text, then leaves the book button disabled
     * until a price arrives.
     */
    private fun initUI() {
        fragmentNewBookingBinding?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        fragmentNewBookingBinding?.tvBook?.setOnClickListener {
            handleReservationBooking("FullDayDaily")
        }
        fragmentNewBookingBinding?.tvSwitchCalenderMode?.gone()

        // A full-day item with a non-zero costPerDay gets the payment text and a zero cost gets
        // confirm. A null costPerDay leaves the layout's own text.
        if (availableReservationsItem?.isFulldayBooking == true){
            availableReservationsItem?.let {
                it.costPerDay?.let { costPerDay ->
                    if(costPerDay.toDouble() != 0.0){
                        fragmentNewBookingBinding?.tvBook?.text = context?.resources?.getString(R.string.reservation_continue_to_payment)
                    } else {
                        fragmentNewBookingBinding?.tvBook?.text = context?.resources?.getString(R.string.common_confirm)
                    }
                }
            }
        } else {
            fragmentNewBookingBinding?.tvBook?.text = context?.resources?.getString(R.string.common_confirm)
        }

        ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, false, false)
        context?.let { context ->
            fragmentNewBookingBinding?.tvBook?.setTextColor(ContextCompat.getColor(context, R.color.slotButtonDisableText))
        }
        setObservers()
    }

    /**
     * The second constructor argument is true only when isFulldayBooking is false. The listener
     * routes every selection through enableDisableBooking.
     */
    private fun initCalender() {
        calendarController = context?.let { context ->
            fragmentNewBookingBinding?.let {
                fragmentNewBookingBinding?.mcvCalendar?.let { mcvCalendar ->
                    CalendarMultiDayDynamicController(
                        context,
                        availableReservationsItem?.isFulldayBooking == false,
                        true,
                        mcvCalendar,
                        object : CalendarMultiDayDynamicController.Listener {
                            // Clearing the price and cancelling the in-flight request before the
                            // new lookup keeps a late response for older dates from showing.
                            override fun onDateSelected(isDateSelected: Boolean, isRangeSelected: Boolean) {
                                totalPrice = 0.0
                                dailyAmenityViewModel.cancelRequest()
                                enableDisableBooking(isDateSelected)
                            }

                            // Tapping the same date again recomputes the price only while the
                            // price panel is hidden, for example after an earlier failed lookup.
                            override fun onSameDateSelected() {
                                if (fragmentNewBookingBinding?.clPriceView?.isGone() == true) onDateSelected(true, true) else return
                            }

                            // With onlyUpdateDate true, only the month label changes and no
                            // availability is fetched.
                            override fun onMonthChange(date: String, onlyUpdateDate: Boolean) {
                                fragmentNewBookingBinding?.tvMonthYear?.text = date
                                if (!onlyUpdateDate) {
                                    fetchDatesAvailabilityList()
                                }
                            }
                        }
                    )
                }
            }
        }
        calendarController?.initCalendar()
        fragmentNewBookingBinding?.mcvCalendar?.setTopbarVisible(false)
        // Shows the starting month label, since the calendar's own top bar is hidden.
        fragmentNewBookingBinding?.tvMonthYear?.text = calendarController?.getCurrentMonthString(
            calendarController?.selectedYear, calendarController?.selectedMonth,
            calendarController?.selectedDay
        )
    }

    /**
     * Hides the price, check-in and check-out views and disables the button first, so each
     * selection starts from the same state before a cost is requested.
     */
    private fun enableDisableBooking(isDateSelected: Boolean) {
        ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, false, false)
        context?.let { context ->
            fragmentNewBookingBinding?.tvBook?.setTextColor(ContextCompat.getColor(context, R.color.slotButtonDisableText))
        }
        fragmentNewBookingBinding?.clDateAmount?.gone()
        fragmentNewBookingBinding?.viewSaprator?.gone()
        fragmentNewBookingBinding?.clDateCheckin?.gone()
        fragmentNewBookingBinding?.clDateCheckout?.gone()
        // getReservationCost must run before the check-in labels are set, because its request
        // builder assigns timeFrom and timeTo synchronously.
        if (isDateSelected) {
            /*
            Set Price According to Selected Date
             */
            getReservationCost()
            if (availableReservationsItem?.isFulldayBooking == true) {
                fragmentNewBookingBinding?.clDateCheckin?.gone()
                fragmentNewBookingBinding?.clDateCheckout?.gone()
            } else {
                fragmentNewBookingBinding?.clDateCheckin?.visible()
                fragmentNewBookingBinding?.clDateCheckout?.visible()
                fragmentNewBookingBinding?.tvCheckinTime?.text =
                    TimeUtil.convertFormatToFormatWithTimezone(formatOut = "hh:mm a", date = timeFrom ?: "")
                fragmentNewBookingBinding?.tvCheckoutTime?.text =
                    TimeUtil.convertFormatToFormatWithTimezone(formatOut = "hh:mm a", date = timeTo ?: "")
            }
        } else {
            // With no date selected, no cost request is made, so the loader is hidden here.
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
        }
    }

    private fun getReservationCost() {
        fragmentNewBookingBinding?.pbPriceCalculateLoader?.visible()
        // The progress bar stays visible until this observer receives a response. Any response
        // without a usable total leaves the button disabled and shows its message.
        dailyAmenityViewModel.observeOnBookingCostPriceResponse(getBookingCostPriceRequest())?.observe(this) {
            fragmentNewBookingBinding?.pbPriceCalculateLoader?.gone()
            // Needs costData and totalCost to be non-null and totalCost not NaN. Anything else
            // counts as an error.
            if (it.costData != null && it.costData?.totalCost != null && !it.costData?.totalCost!!.isNaN()) {
                totalPrice = it.costData?.totalCost!!.toDouble()

                fragmentNewBookingBinding?.clDateAmount?.visible()
                fragmentNewBookingBinding?.viewSaprator?.visible()

                // A total of 0.0 shows the free text. Any other total gets a "$" prefix and is
                // passed to MathUtil.roundAndShowDouble with 2 decimal places.
                fragmentNewBookingBinding?.tvAmounts?.text = if (totalPrice == 0.0) resources.getString(R.string.reservation_text_free) else "$" + MathUtil.roundAndShowDouble(totalPrice, 2)
                // With 3 selected dates the label shows the start and end dates joined by " - ".
                // With 1 date it shows only the start date.
                fragmentNewBookingBinding?.tvDates?.text =
                    TimeUtil.convertFormatToFormatWithTimezone(formatOut = "MMM dd, yyyy", date = timeFrom ?: "") +
                            if (getTotalBookingDay() > 1) {
                                " - " + TimeUtil.convertFormatToFormatWithTimezone(formatOut = "MMM dd, yyyy", date = timeTo ?: "")
                            } else {
                                ""
                            }

                ViewUtil.setClickableButton(fragmentNewBookingBinding?.tvBook, true, false)
                context?.let { context ->
                    fragmentNewBookingBinding?.tvBook?.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                displayError(it.message)
            }
        }
    }

    /**
     * Exceptions are printed and swallowed, and the request is still returned with whatever fields
     * were set before the failure.
     */
    private fun getBookingCostPriceRequest(): GetBookingCostPriceRequest {
        val getBookingCostPriceRequest = GetBookingCostPriceRequest()
        try {
            getBookingCostPriceRequest.amenityId = amenityId
            // Full-day items span the start of dateFrom to the end of dateTo. Other items combine
            // those dates with the parsed check-in and check-out times.
            getBookingCostPriceRequest.timeFrom = if (availableReservationsItem?.isFulldayBooking == true) {
                    TimeUtilsPropertyTimeZone.getStartTimeOfDate(calendarController?.dateFrom)
                } else {
                    TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateFrom, checkInHours, checkInMinutes, dataManager)
                }
            getBookingCostPriceRequest.timeTo = if (availableReservationsItem?.isFulldayBooking == true) {
                    TimeUtilsPropertyTimeZone.getEndTimeOfDate(calendarController?.dateTo)
                } else {
                    TimeUtilsPropertyTimeZone.getTimeWithDate(calendarController?.dateTo, checkOutHours, checkOutMinutes, dataManager)
                }
            // These run only after both times are built. If building the end time throws, timeFrom
            // and timeTo keep their previous values.
            timeFrom = getBookingCostPriceRequest.timeFrom
            timeTo = getBookingCostPriceRequest.timeTo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getBookingCostPriceRequest
    }

    /**
     * Without a calendar controller, only amenityId is set and the date fields keep their
     * defaults.
     */
    private fun getDateAvailabilityRequest(): GetSlotAvailabilityRequest {
        val getSlotAvailabilityRequest = GetSlotAvailabilityRequest()
        getSlotAvailabilityRequest.amenityId = amenityId
        try {
            calendarController?.let {
                getSlotAvailabilityRequest.startDate = TimeUtilsPropertyTimeZone.getStartTimeOfDate(it.selectedDay, it.selectedMonth, it.selectedYear, dataManager)
                getSlotAvailabilityRequest.endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(it.selectedDay, it.selectedMonth, it.selectedYear, dataManager)
                // The year and month are joined without padding, so month 3 gives a "-3" suffix.
                // The response returns this string, and it is passed back to the controller with
                // the availability list.
                getSlotAvailabilityRequest.loadedMonthYearString = "" + it.selectedYear + "-" + it.selectedMonth
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getSlotAvailabilityRequest
    }

    /**
     * Called on setup, on content reload and on month change. Offline, it shows a snackbar and
     * makes no request.
     */
    private fun fetchDatesAvailabilityList() {
        if (checkConnection(context)) {
            showProgress()
            // Observes with viewLifecycleOwner and one shared observer instance, so updates stop
            // once the view is destroyed.
            dailyAmenityViewModel.observeOnDateAvailabilityResponse(getDateAvailabilityRequest())?.observe(viewLifecycleOwner, datesAvailabilityResponseObserver)
        } else {
            showErrorSnackBarWithAction(resources.getString(R.string.common_enable_internet))
        }
    }

    /**
     * A null dateAvailabilityList is treated as a failure and shows the response message.
     * Otherwise the controller receives the list for the month named in the response.
     */
    private val datesAvailabilityResponseObserver = Observer<AmenityDateAvailabilityResponse> {
        hideProgress()
        if (it.dateAvailabilityList != null) {
            calendarController?.setHolidaysAndBookings(it.loadedMonthYearString, it.dateAvailabilityList)
        } else {
            showErrorSnackBarWithAction(it.message)
        }
    }

    companion object {
        /**
         * The args bundle is read in getReservationDetailsFromCache, which takes the amenity id
         * from its "service_id" key.
         */
        fun newInstance(args: Bundle): FullDayAmenityBookingFragment {
            val fullDayAmenityBookingFragment = FullDayAmenityBookingFragment()
            fullDayAmenityBookingFragment.arguments = args
            return fullDayAmenityBookingFragment
        }
    }
}
