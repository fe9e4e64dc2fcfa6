/*
 * Returns the visit's start time as text for the start-time picker; a null time becomes "null".
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

internal class GuestDetailsScheduleActivityOpenTimePickerForSelectingStartTimeClosure(private val visitInfo: VisitInfo) : () -> String {
    override fun invoke(): String = "${visitInfo.startTime}"
}
