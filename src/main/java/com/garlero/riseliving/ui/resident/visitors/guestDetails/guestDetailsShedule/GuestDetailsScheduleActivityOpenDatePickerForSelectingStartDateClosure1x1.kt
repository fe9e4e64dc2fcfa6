/*
 * Supplies the current time as the calendar that the start-date picker receives.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import java.util.Calendar

internal object GuestDetailsScheduleActivityOpenDatePickerForSelectingStartDateClosure1x1 : () -> Calendar {
    override fun invoke(): Calendar = Calendar.getInstance()
}
