/*
 * Gives the start-date picker the visit's current start date, parsed from its yyyy-MM-dd server
 * string by DateUtils. The result may be null.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.utils.DateUtils

import java.util.Date

internal class GuestDetailsScheduleActivityOpenDatePickerForSelectingStartDateClosure1x2(private val visitInfo: VisitInfo) : () -> Date? {
    override fun invoke(): Date? =
        DateUtils.getDateByFormat(
            "yyyy-MM-dd",
            visitInfo.startDateServer,
        )
}
