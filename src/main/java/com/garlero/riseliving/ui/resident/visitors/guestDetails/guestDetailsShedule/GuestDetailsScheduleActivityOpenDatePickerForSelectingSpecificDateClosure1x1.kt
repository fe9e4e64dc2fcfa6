/*
 * Stores a date chosen in the specific-date picker, keeping the server string as given and a
 * display copy from TimeUtil.convertToDisplayFormat. It then refreshes that visit's row, with no
 * validation.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.TimeUtil

internal class GuestDetailsScheduleActivityOpenDatePickerForSelectingSpecificDateClosure1x1(
    private val visitInfo: VisitInfo,
    private val activity: GuestDetailsScheduleActivity,
) : (String) -> Unit {
    override fun invoke(specificDate: String) {
        visitInfo.specificDateServer = specificDate
        visitInfo.specificDate = TimeUtil.convertToDisplayFormat(specificDate)
        activity.updateAdapterByIndex(visitInfo)
    }
}
