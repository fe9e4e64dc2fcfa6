/*
 * Applies a picked start time only when its millisecond value is not later than the visit's end
 * time, parsed with the same picker format. A later start shows the time validation snackbar and
 * leaves the visit unchanged. Equal times are accepted.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo

import java.text.SimpleDateFormat
import java.util.Date

internal class GuestDetailsScheduleActivityOpenTimePickerForSelectingStartTimeClosure2(
    private val visitInfo: VisitInfo,
    private val activity: GuestDetailsScheduleActivity,
) : (SimpleDateFormat, Date) -> Unit {
    override fun invoke(
        dateFormat: SimpleDateFormat,
        selectedDate: Date,
    ) {
        val currentEndTime = dateFormat.parse("${visitInfo.endTime}")
        currentEndTime?.let {
            if (selectedDate.time > it.time) {
                activity.showSnackBarMessage(activity.resources.getString(R.string.common_time_validation_error_message))
            } else {
                visitInfo.startTime = dateFormat.format(selectedDate)
                activity.updateAdapterByIndex(visitInfo)
            }
        }
    }
}
