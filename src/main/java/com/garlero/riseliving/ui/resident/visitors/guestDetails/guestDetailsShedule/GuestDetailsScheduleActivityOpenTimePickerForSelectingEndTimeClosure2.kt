/*
 * Stores the picked end time, formatted with the picker's SimpleDateFormat, and refreshes that
 * visit's row. It does not compare the end time with the start time.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

import java.text.SimpleDateFormat
import java.util.Date

internal class GuestDetailsScheduleActivityOpenTimePickerForSelectingEndTimeClosure2(
    private val visitInfo: VisitInfo,
    private val activity: GuestDetailsScheduleActivity,
) : (SimpleDateFormat, Date) -> Unit {
    override fun invoke(
        dateFormat: SimpleDateFormat,
        selectedDate: Date,
    ) {
        visitInfo.endTime = dateFormat.format(selectedDate)
        activity.updateAdapterByIndex(visitInfo)
    }
}
