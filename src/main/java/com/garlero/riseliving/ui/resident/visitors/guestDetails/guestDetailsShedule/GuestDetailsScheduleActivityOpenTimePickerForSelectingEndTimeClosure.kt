/*
 * Returns the visit's end time as text for the end-time picker; a null time becomes the string
 * "null".
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.models.common.VisitInfo

internal class GuestDetailsScheduleActivityOpenTimePickerForSelectingEndTimeClosure(private val visitInfo: VisitInfo) : () -> String {
    override fun invoke(): String = "${visitInfo.endTime}"
}
