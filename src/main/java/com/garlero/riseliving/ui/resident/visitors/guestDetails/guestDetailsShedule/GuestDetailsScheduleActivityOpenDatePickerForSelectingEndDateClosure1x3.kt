/*
 * Applies a date chosen in the end-date picker. The date is kept only when
 * TimeUtil.isStartDateBeforeEndDate accepts the visit's start date followed by it. Then the server
 * and display end dates are set and the row refreshes; otherwise a date validation snackbar
 * appears.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

internal class GuestDetailsScheduleActivityOpenDatePickerForSelectingEndDateClosure1x3(
    private val visitInfo: VisitInfo,
    private val activity: GuestDetailsScheduleActivity,
) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        val date = TimeUtil.convertToDisplayFormat(selectedDate)

        if (TimeUtil.isStartDateBeforeEndDate(visitInfo.startDateServer, selectedDate)) {
            visitInfo.endDateServer = selectedDate
            visitInfo.endDate = date
            activity.updateAdapterByIndex(visitInfo)
        } else {
            activity.showSnackBarMessage(activity.resources.getString(R.string.common_date_validation_error_message))
        }
    }
}
