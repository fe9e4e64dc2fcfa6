/*
 * Lets the user pick a start and end day on a range calendar and hands the resulting time bounds
 * to a DateSelectListener. onViewCreated wires the back and confirm buttons first, with confirm
 * disabled, and then builds a CalendarMultiDayController. On each selection, the controller's
 * listener turns the picked days into start and end time strings using the property time zone and
 * enables confirm. Confirm passes the last computed bounds to the listener and pops the screen, so
 * the listener must be set before the user confirms.
 */
package com.garlero.riseliving.ui.common.events.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.garlero.riseliving.R
import com.garlero.riseliving.setButtonClickableState
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.events.listener.DateSelectListener
import com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers.CalendarMultiDayController
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone

class DateChooseFragment : BaseFragment() {
    /**
     * Receives the chosen range on confirm; when it is null, confirming only navigates back.
     */
    var listener: DateSelectListener? = null

    /**
     * Both bounds stay empty until a range is selected and are rebuilt from scratch on every
     * selection.
     */
    var startDate = ""
    var endDate = ""

    /**
     * Assigned in initRangeCalendar; the range listener reads the picked days from it, and
     * selections only arrive after the assignment.
     */
    lateinit var calendarMultiDayController: CalendarMultiDayController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.choose_date_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons are wired before the calendar exists, so confirm is already disabled when the
        // first selection can happen.
        setOnClickListeners()
        initRangeCalendar(view)
    }

    private fun setOnClickListeners() {
        view?.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            activity?.onBackPressed()
        }

        view?.findViewById<Button>(R.id.btnSubmitDate)?.let { btnSubmitDate ->
            btnSubmitDate.setButtonClickableState(false)
            btnSubmitDate.setOnClickListener {
                listener?.onClickConfirm(startDate, endDate)
                activity?.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen-view analytics name depends on whether the current user is a resident or
        // staff.
        if (getDataManager().isResident()) {
            sendFirebaseAnalyticsScreenView(analyticsNames.getResidentEventDateFilter())
        } else {
            sendFirebaseAnalyticsScreenView(analyticsNames.getStaffEventDateFilter())
        }
    }

    private fun initRangeCalendar(view: View) {
        val rangeListener: CalendarMultiDayController.Listener = object : CalendarMultiDayController.Listener {
            override fun onDateSelected() {
                // A range was picked, so the confirm button becomes clickable.
                startDate = ""
                endDate = ""

                val dateFrom = calendarMultiDayController.getDateFrom()
                // A range starting today starts at the current moment in the property zone rather
                // than at the start of the day; any other first day uses the start of that day.
                startDate = if (DateUtils.isCurrentDate(dateFrom)) {
                    TimeUtilsPropertyTimeZone.getCurrentTimeWithDate(getDataManager().propertyTimezone)
                } else {
                    TimeUtilsPropertyTimeZone.getStartTimeOfDate(dateFrom)
                }

                val dateTo = calendarMultiDayController.getDateTo()
                // The end bound is the end of the last picked day, so picking the 3rd through the
                // 5th yields the start of the 3rd and the end of the 5th.
                endDate = TimeUtilsPropertyTimeZone.getEndTimeOfDate(dateTo, getDataManager().propertyTimezone)

                this@DateChooseFragment.view?.findViewById<Button>(R.id.btnSubmitDate)?.setButtonClickableState(true)
            }

            override fun onInvalidDateSelected() {
            }
        }

        // The controller drives the MaterialCalendarView and reports each range pick through
        // rangeListener.
        calendarMultiDayController = CalendarMultiDayController(
            view.findViewById<MaterialCalendarView>(R.id.mcvDateCalendar),
            view.context,
            null,
            rangeListener,
            false
        )
        calendarMultiDayController.initCalendar(view.context, "PACKAGE")
        calendarMultiDayController.setEventDatesDecorator()
    }

    /**
     * Replaces any listener set earlier; equivalent to assigning the listener field directly.
     */
    fun setDateSelectListener(listener: DateSelectListener) {
        this.listener = listener
    }

    companion object {
        const val TAG = "DateChooseFragment"

        fun newInstance(args: Bundle): DateChooseFragment {
            val dateChooseFragment = DateChooseFragment()
            dateChooseFragment.arguments = args
            return dateChooseFragment
        }
    }
}
