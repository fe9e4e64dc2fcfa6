/*
 * Applies a date chosen in the start-date picker. The date is kept only when
 * TimeUtil.isStartDateBeforeEndDate accepts it followed by the visit's end date; otherwise a date
 * validation snackbar appears. On success both start dates change, a missing display end date is
 * set to the same day, and the row refreshes.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

internal class GuestDetailsScheduleActivityOpenDatePickerForSelectingStartDateClosure1x3(
    private val visitInfo: VisitInfo,
    private val activity: GuestDetailsScheduleActivity,
) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        val date = TimeUtil.convertToDisplayFormat(selectedDate)
        if (TimeUtil.isStartDateBeforeEndDate(selectedDate, visitInfo.endDateServer)) {
            visitInfo.startDateServer = selectedDate
            visitInfo.startDate = date
            if (visitInfo.endDate == null) {
                visitInfo.endDate = date
            }
            activity.updateAdapterByIndex(visitInfo)
        } else {
            activity.showSnackBarMessage(activity.resources.getString(R.string.common_date_validation_error_message))
        }
    }
}
