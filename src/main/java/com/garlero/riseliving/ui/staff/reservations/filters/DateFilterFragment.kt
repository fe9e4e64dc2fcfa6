/*
 * A calendar screen for picking one day or a range of days as a reservation date filter. onCreate
 * reads any earlier choice from the arguments, and initUi, called from onViewCreated, shows that
 * choice on the calendar. Each new selection reported by CalendarMultiDayController replaces
 * startDate, endDate and isMultipleDates and enables Apply. Apply posts those three values to the
 * activity-scoped ReservationSharedViewModel and goes back. Because onCreate runs before
 * onViewCreated, the argument values are already in the fields when initUi reads them.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentDateFilterBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.ui.common.reservation.amenity.DateChooserResultModel
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationSharedViewModel
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.garlero.riseliving.utils.ViewUtil

/**
 * Bundle keys that callers fill in for newInstance and that onCreate reads back; the start and end
 * values are date-time strings in the server format.
 */
const val START_DATE = "start_date"
const val END_DATE = "end_date"
const val IS_MULTIPLE_DATE_SELECTED = "is_multiple_date"

class DateFilterFragment : BaseFragment() {
    private var fragmentDateFilterFragmentBinding: FragmentDateFilterBinding? = null
    private val reservationSharedViewModel: ReservationSharedViewModel by activityViewModels()
    /**
     * An empty string means nothing is selected, and initUi only preselects when both startDate
     * and endDate are non-empty.
     */
    var endDate: String = ""
    var startDate: String = ""
    /**
     * Hold the raw dateFrom and dateTo from the controller before they are turned into
     * start-of-day, current-time or end-of-day strings.
     */
    var dateFromValue: String = ""
    var dateToValue: String = ""
    /**
     * True when the last selection covered more than one day, and then initUi restores the
     * selection with selectRange instead of setSelectedDate.
     */
    var isMultipleDates: Boolean = false

    /**
     * Assigned only in initRangeCalendar, which runs from initUi, so reading it before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var calendarMultiDayController: CalendarMultiDayController

    var listener: DateSelectListener? = null

    companion object {

        const val TAG = "DateChooseFragment"

        /**
         * The bundle becomes the fragment arguments, so it survives re-creation and onCreate can
         * read it again.
         */
        fun newInstance(bundle: Bundle) = DateFilterFragment().apply {
            arguments = bundle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When a key is missing, the field keeps its default: the strings stay empty and
        // getBoolean returns false.
        this.arguments?.let {
            it.getString(START_DATE)?.let { value -> startDate = value }
            it.getString(END_DATE)?.let { value -> endDate = value }
            isMultipleDates = it.getBoolean(IS_MULTIPLE_DATE_SELECTED)
        }
    }

    override fun onResume() {
        super.onResume()
        // The analytics screen name is chosen by role on every resume, not just once.
        if(dataManager.isResident){
            sendFirebaseAnalyticsScreenView(analyticsNames.residentReservationDateFilter)
        }else{
            sendFirebaseAnalyticsScreenView(analyticsNames.staffReservationDateFilter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field so that initUi and initRangeCalendar can reach the views
        // after inflation.
        fragmentDateFilterFragmentBinding = FragmentDateFilterBinding.inflate(inflater, container, false)
        if (context == null) return fragmentDateFilterFragmentBinding?.root

        return fragmentDateFilterFragmentBinding?.root
    }


    /**
     * Sets up the calendar controller and decorators, restores any selection from the arguments,
     * and disables Apply until the user picks again.
     */
    fun initUi() {
        fragmentDateFilterFragmentBinding?.run {

            ivBack.setOnClickListener {
                activity?.onBackPressed()
            }

            fragmentDateFilterFragmentBinding?.root?.let { v ->
                initRangeCalendar(v)
            }
            context?.let { c ->
                mcvDateCalendar.selectionColor = ContextCompat.getColor(c, R.color.headerTextColor)
            }
            // Adds the grey text colour to days before today; see PassedDayEnableDayDecorator.
            context?.let { mcvDateCalendar.addDecorator(PassedDayEnableDayDecorator(it)) }
            // If either bound is missing, the calendar opens with no selection.
            if (startDate != "" && endDate != "") {
                if (!isMultipleDates) {
                    mcvDateCalendar.setSelectedDate(
                        CalendarDay.from(
                            context?.let {
                                TimeUtil.getDateFromServerTypeWithTimezone(
                                    startDate,
                                    it
                                )
                            }
                        )
                    )
                    tvDateSummary.text =
                        TimeUtil.getDateByFormat("MMM dd, yyyy", startDate, context)
                } else {
                    // Both bounds are turned into dates in the context timezone; the summary text
                    // is not set on this branch.
                    mcvDateCalendar.selectRange(
                        CalendarDay.from(
                            context?.let {
                                TimeUtil.getDateFromServerTypeWithTimezone(
                                    startDate, it
                                )
                            }
                        ),
                        CalendarDay.from(
                            context?.let {
                                TimeUtil.getDateFromServerTypeWithTimezone(
                                    endDate, it
                                )
                            }
                        )
                    )
                }
            }
            // Apply stays disabled until onDateSelected runs, so values restored from the
            // arguments can only be posted after a fresh selection.
            ViewUtil.setClickableButton(btnApply, false)
            btnApply.setOnClickListener {
                // postValue hands the value to the main thread later, and the activity-scoped
                // observer still receives it after this fragment is popped.
                reservationSharedViewModel.applyDateFilterLiveData.postValue(
                    DateChooserResultModel(
                        startDate,
                        endDate,
                        isMultipleDates
                    )
                )
                activity?.onBackPressed()
            }

        }
    }

    private fun initRangeCalendar(view: View) {
        fragmentDateFilterFragmentBinding?.run {
            calendarMultiDayController =
                CalendarMultiDayController(mcvDateCalendar, view.context, null, object : CalendarMultiDayController.Listener {
                    // Rebuilds every selection field from the controller's current dateFrom and
                    // dateTo, so nothing from the previous selection remains.
                    override fun onDateSelected() {
                        startDate = ""
                        endDate = ""
                        dateToValue = ""
                        dateFromValue = ""
                        tvDateSummary.text = ""
                        dateFromValue = calendarMultiDayController.dateFrom
                        // If the first day is today, the start is the current time in the property
                        // timezone; on any other day it is the start of that day.
                        startDate = if (DateUtils.isCurrentDate(dateFromValue)){
                            TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(dataManager.getPropertyTimezone())
                        }else{
                            TimeUtilsPropertyTimeZone.getStartTimeOfDate(dateFromValue)
                        }
                        dateToValue = calendarMultiDayController.dateTo
                          // The end is always the end of the last selected day in the property
                          // timezone.
                          endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(dateToValue,dataManager.getPropertyTimezone())

                        ViewUtil.setClickableButton(btnApply, true)
                        // A single day gives one formatted date in the summary, and several days
                        // give "start - end", both in the MMM dd, yyyy format.
                        if (calendarMultiDayController.countSelectedDays == 1) {
                          isMultipleDates = false
                            val date = TimeUtil.getDateByFormat(
                                "MMM dd, yyyy",
                                startDate,
                                context
                            )
                            tvDateSummary.text = date
                        } else {
                            isMultipleDates = true
                            val startDateData = TimeUtil.getDateByFormat(
                                "MMM dd, yyyy",
                                startDate,
                                context
                            )
                            val endDateData =
                                TimeUtil.getDateByFormat(
                                    "MMM dd, yyyy",
                                    endDate,
                                    context
                                )
                            tvDateSummary.text = "$startDateData - $endDateData"
                        }
                    }

                    override fun onInvalidDateSelected() {
                    }
                },false)
        }

        // initCalendar and setEventDatesDecorator run only after the controller has been assigned
        // above.
        calendarMultiDayController.initCalendar(view.context, "PACKAGE")
        calendarMultiDayController.setEventDatesDecorator()

    }
}
